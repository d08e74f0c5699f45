/*
 * Implements the shared battle behaviour of a character on top of the fields in AbsCharacterData:
 * attack order, hit and damage rolls, resistance checks, turn-end and battle-end upkeep, and
 * damage from a magic storm held in the party EffectState. Battle flow is driven from outside.
 * createAttackNo rolls the acting order, and executeBattleAction runs the chosen AbsBattleAction
 * and stores its text for getBattleMessage. effectTurnEnd and effectBattleEnd clear states and
 * adjust HP. When a Monster dies from the storm, addBooty passes experience, gold, treasure level
 * and a material to Booty and raises kill counts and chronicle counters.
 */
package com.pelmeren.character;

import com.pelmeren.augment.AugmentData;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Booty;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.function.Dice;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.EffectState;
import com.pelmeren.point.HitPoint;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistList;
import com.pelmeren.resist.ResistType;
import com.pelmeren.state.State;
import com.pelmeren.state.StateList;

public abstract class AbsCharacter extends AbsCharacterData implements ICharacter {

	@Override
	public abstract boolean isRunAway();

	@Override
	public abstract String getDeadMessage();

	@Override
	public StringBuffer getEffectMessage() {
		StringBuffer msg = new StringBuffer("");

		// Announces the storm only for a living character; the text ends with "@@" like the other
		// message blocks built in this class.
		if (!this.getStateList().isDead()) {
			msg.append(this.getName()
					+ Main.getFormattedText("magic_storm", partyState.getStorm()
							.getElement().getName()) + "@@");
		}
		return msg;
	}

	@Override
	public StringBuffer effectState() {
		StringBuffer msg = new StringBuffer("");
		if (!_StateList.isDead()) {
			msg.append(this.getName()
					+ Main.getFormattedText("magic_storming", partyState
							.getStorm().getElement().getName()));
			// Damage is worked out before the switch from three things: the storm's base damage,
			// the resist value against the storm element plus the area-magic augment, and the
			// resist type for that element.
			int damage = Battle.getDamage(partyState.getStorm().getDamage(),
					getResist().getResistElementValue(
							partyState.getStorm().getElement())
							+ allAugmentList.getAreaMagic(), getResist()
							.getResistType(partyState.getStorm().getElement()));
			// The branch uses a second resist type, taken from the sum of the MAGIC resist value
			// and the storm-element resist value, so it can differ from the type used for the
			// damage above.
			switch (getResist().getResistType(
					getResist().getResistElementValue(ElementmasterList.MAGIC)
							+ getResist().getResistElementValue(
									partyState.getStorm().getElement()))) {

			// Void and Refrex only add a message; HP is left untouched.
			case Void:
			case Refrex:
				msg.append(this.getName()
						+ Main.getStringByName("spell_message_4"));
				break;
			// Drin turns the storm into healing by the same damage amount and also clears
			// damage-based states through cureOfDamage.
			case Drin:
				msg.append(this.getName()
						+ Main.getStringByName("spell_message_7"));
				msg.append(this.getName()
						+ Main.getFormattedText("heal_hp", damage));
				msg.append("@@");
				this.getHP().heal(damage);
				this._StateList.cureOfDamage();
				break;
			case Resist:
				msg.append(this.getName()
						+ Main.getStringByName("spell_message_5") + "|");
				// a resisted storm still deals its damage
			default:
				msg.append(this.getName()
						+ Main.getFormattedText("was_damag", damage));
				msg.append("@@");
				// heal with a negative amount is how HP is lowered. A result at or below zero
				// kills the character, and for a Monster the kill hands out booty.
				getHP().heal(-damage);
				if (getHP().getValue() <= 0) {
					this.setDead();
					msg.append(this.getDeadMessage());
					addBooty();
					msg.append("@@");
				}
				break;
			}

			// The storm is counted down once per living character per call, whatever the branch;
			// dead characters neither take damage nor count it down.
			partyState.decStorm();
		}
		return msg;
	}

	/**
	 * Only Monster instances give rewards. Experience, a gold roll bounded by the monster's gold,
	 * its treasure level and its first booty material go to Booty, then kill counters rise. IDs
	 * 436 and 437 also raise RARITY_COUNT and ANOTHER_BOSS_ID raises ANOTHER_BOSS_COUNT, besides
	 * the general KILL_MONSTER_COUNT.
	 */
	private void addBooty() {
		if (this instanceof Monster) {
			Booty.AddBooty(getEXP(),
					Dice.getValue(1, (int) ((Monster) this).getGold(), 1),
					getTresureLV(), 1, ((Monster) this).getBootyMaterial(0));
			AllMonster.addKillCount(this.getID());
			if (this.getID() == AllMonster.ANOTHER_BOSS_ID) {
				Chronicles.addCount(ChronicleEnum.ANOTHER_BOSS_COUNT, 1);
			}
			if (this.getID() == 436 || this.getID() == 437) {
				Chronicles.addCount(ChronicleEnum.RARITY_COUNT, 1);
			}
			Chronicles.addCount(ChronicleEnum.KILL_MONSTER_COUNT, 1);
		}
	}

	@Override
	public HaveItemList getHaveItemList() {
		return haveItemList;
	}

	public void setHaveItemList(HaveItemList newHaveItemList) {
		haveItemList = newHaveItemList;
	}

	@Override
	public void addState(State newValue) {
		this._StateList.addState(newValue);
	}

	@Override
	public EffectState getEffectState() {
		return partyState;
	}

	@Override
	public void setEffectState(EffectState newEffectState) {
		partyState = newEffectState;
	}

	@Override
	public HitPoint getHP() {
		return hp;
	}

	public void setHP(HitPoint newHp) {
		hp = newHp;
	}

	public void copyBattleActionFromBrfore() {
		// Makes beforeBattleAction the current action again; both fields then refer to the same
		// object.
		battleAction = beforeBattleAction;
	}

	@Override
	public void setBattleAction(AbsBattleAction newValue) {

		battleAction = newValue;


	}

	@Override
	public AbsBattleAction getBattleAction() {
		return battleAction;
	}

	@Override
	public void executeBattleAction() {

		// With no action chosen the message becomes empty. A character whose states report
		// isActionMiss loses the turn: the action is not executed and only the miss text is
		// stored. Each call replaces battleMessage, which stays null until the first call.
		if (battleAction != null) {
			if (_StateList.isActionMiss()) {
				battleMessage = new StringBuilder(this.getName()
						+ Main.getStringByName("battle_action_miss"));
			} else {
				battleAction.execute();
				battleMessage = new StringBuilder(battleAction.getMessage());
			}
		} else {
			battleMessage = new StringBuilder("");
		}
	}

	@Override
	public StringBuilder getBattleMessage() {
		return battleMessage;
	}

	public Boolean IsResist(String AtllibuteName) {

		return false;
	}

	@Override
	public void setDead() {
		// Marks the state list dead and forces HP to 0 so both views agree.
		_StateList.setDead();
		hp.setValue(0);
	}

	@Override
	public StateList getStateList() {
		return _StateList;
	}

	@Override
	public void setStateList(StateList newStateList) {
		_StateList = newStateList;
	}


	@Override
	public int getAC() {
		return ac;
	}

	@Override
	public int getAttackNo() {
		return attackNo;
	}

	@Override
	public int getDa() {
		return da;
	}

	@Override
	public int getDb() {
		return db;
	}

	@Override
	public int getDc() {
		return dc;
	}

	@Override
	public long getEXP() {
		return exp;
	}

	@Override
	public int getID() {
		return id;
	}


	@Override
	public int getLV() {
		return lv;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public AbsParty<ICharacter> getTarget() {
		return target;
	}


	@Override
	public int getWC() {
		return wc;
	}

	@Override
	public int getRange() {
		return range;
	}

	@Override
	public void setRange(int newValue) {
		this.range = newValue;
	}


	@Override
	public void restFull() {

	}

	@Override
	public void setAC(int newValue) {
		ac = newValue;
	}

	@Override
	public void setAttackNo(int newValue) {

		attackNo = newValue;
	}

	@Override
	public void createAttackNo() {
		if (_StateList.canBattle()) {
			// The roll's upper bound is base agility plus augment agility plus the orderUp
			// augment. For example, agility 12, augment agility 3 and orderUp 2 give
			// Dice.getValue(1, 17, 0). A character that cannot battle gets -1 instead of a roll.
			int agi = this.parameter.getAgi().getValue()
					+ this.getAllAugmentData().getParameter().getAgi()
							.getValue();

			agi += this.getAllAugmentData().getOrderUp();

			attackNo = Dice.getValue(1, agi, 0);
		} else {
			attackNo = -1;
		}
	}

	@Override
	public void setDa(int newValue) {
		da = newValue;
	}

	@Override
	public void setDb(int newValue) {
		db = newValue;
	}

	@Override
	public void setDc(int newValue) {
		dc = newValue;
	}

	@Override
	public void setEXP(long newValue) {
		exp = newValue;
	}

	public void addEXP(long newValue) {
		exp += newValue;
	}

	@Override
	public void setID(int newValue) {
		id = newValue;
	}

	@Override
	public void setLV(int newValue) {
		lv = newValue;
	}

	public void incLV() {
		lv += 1;
	}

	@Override
	public void setName(String newValue) {
		name = newValue;
	}

	@Override
	public void setTarget(AbsParty<ICharacter> newTarget) {
		target = newTarget;
	}


	@Override
	public void setWC(int newValue) {
		wc = newValue;
	}

	@Override
	public int getNomalDamage(Item weapon) {
		// Damage comes only from the da, db and dc dice fields; the weapon argument is not
		// consulted here.
		return Dice.getValue(da, db, dc);
	}

	@Override
	public boolean isHit(int TargetAC, Item weapon) {
		boolean blnResult = true;
		// The number to beat is 50 minus a third of the level (integer division), the dexterity
		// bonus, the hit-up augment and the target's AC. Level 9, dexterity 16, hit-up 0 and
		// target AC 10 give 50-3-2-0-10=35, so a roll of 36 or more hits. A roll of 100 always
		// hits and a roll below 3 always misses, whatever the target.
		int intTHACO = 50 - lv / 3
				- getBounas(parameter.getDex().getValue())
				- allAugmentList.getHitUp() - TargetAC;
		int intHit = Dice.get100();
		if (intHit == 100) {
			blnResult = true;
		} else if (intHit < 3) {
			blnResult = false;
		} else if (intTHACO >= intHit) {
			blnResult = false;
		}
		return blnResult;
	}

	/**
	 * Dexterity bonus is 0 below 13, 1 for 13 to 15 and 2 for 16 and 17, then the value minus 15,
	 * so 18 gives 3 and 20 gives 5.
	 */
	protected int getBounas(int intValue) {
		if (intValue < 13)
			return 0;
		else if ((intValue == 13) | (intValue == 14) | (intValue == 15))
			return 1;
		else if ((intValue == 16) | (intValue == 17))
			return 2;
		else
			return intValue - 15;
	}

	public int getRegeneration() {
		return regeneration;
	}

	public void setRegeneration(int value) {
		regeneration = value;
	}

	public boolean isMonster() {
		return isMonster;
	}

	@Override
	public String getUnName() {
		return null;
	}

	public void setUnName(String unName) {
	}

	@Override
	public boolean isIdent() {
		return isIdent;
	}

	@Override
	public void setIdent(boolean newValue) {
		isIdent = newValue;
	}

	@Override
	public void regenerationHp() {
		// Regeneration only applies while the character can still battle.
		if (this._StateList.canBattle()) {
			hp.heal(regeneration);
		}
	}

	@Override
	public void poisonHp() {
		// Takes the HP loss reported by the state list; death is set only when HP is exactly 0
		// afterwards.
		hp.heal(-this._StateList.getDamegeHp());
		if (hp.getValue() == 0) {
			this.setDead();
		}
	}

	@Override
	public void effectBattleEnd() {
		// Ends battle-only states, drops the spell force and clears the party effects such as the
		// storm. It then heals by the augment's after-battle amount, forgets the chosen action and
		// zeroes the haste, shield and strike buffs.
		this._StateList.cureOfEndBattle();
		force = null;
		partyState.clear();
		hp.heal(allAugmentList.getHealAfterBattle());
		battleAction = null;
		this.clearSpell();
	}

	@Override
	public void effectTurnEnd() {
		// States expire first, then regeneration, then poison, so a character regenerates before
		// the poison damage is checked for death.
		this._StateList.cureOfTurn();
		this.regenerationHp();
		this.poisonHp();
	}

	@Override
	public void cureFull() {
		hp.healFull();

		_StateList.cureOfFullCureMagic();
	};

	@Override
	public void addSpellHaste(int intValue) {
		// Buffs accumulate but are clamped: haste at 30 here, and shield and strike at 50 in the
		// next two methods.
		this.spellHaste += intValue;
		if (30 < this.spellHaste) {
			this.spellHaste = 30;
		}
	}

	@Override
	public void addSpellShield(int intValue) {
		this.spellShield += intValue;
		if (50 < this.spellShield) {
			this.spellShield = 50;
		}
	}

	@Override
	public void addSpellStrike(int intValue) {
		this.spellStrike += intValue;
		if (50 < this.spellStrike) {
			this.spellStrike = 50;
		}
	}

	@Override
	public void clearSpell() {
		spellStrike = 0;
		spellShield = 0;
		spellHaste = 0;
	}

	@Override
	public int getHaste() {
		return spellHaste;
	}

	@Override
	public int getShieldDamege(int intValue) {
		int intResult;
		// Returns the shield percentage of the given value, truncated; 200 with spellShield 30
		// gives 60.
		intResult = (int) ((float) intValue * (this.spellShield / 100f));
		return intResult;
	}

	@Override
	public int getStrikeDamege(int intValue) {
		int intResult;
		// Same rule for strike: 150 with spellStrike 50 gives 75.
		intResult = (int) ((float) intValue * (this.spellStrike / 100f));
		return intResult;
	}

	@Override
	public int getHitCount(Item weapon) {
		int intResult = 1;
		// The number of hits is a dice roll bounded by wc plus the attack-count augment; the
		// initial 1 is always overwritten.
		intResult = Dice.getValue(1, this.wc + allAugmentList.getAttackCount(),
				0);
		return intResult;
	}

	@Override
	public ParameterList getParameterList() {
		return parameter;
	}

	@Override
	public void setParameterList(ParameterList newValue) {
		parameter = newValue;
	}

	@Override
	public int getCastSpellID() {
		return castSpellID;
	}

	@Override
	public void setCastSpellID(int newValue) {
		castSpellID = newValue;
	}

	@Override
	public Element getAttackElement(Item weapon) {
		// The base character always attacks with the PHYSICAL element, whatever the weapon.
		return (Element) ElementmasterList.getInstance().get(ElementmasterList.PHYSICAL);
	}

	@Override
	public boolean isResist(int ElementID) {
		boolean blnResult = false;
		// Each resist entry for the element gets its own get100 roll against its value. The first
		// success returns true, and with no matching entry the result is false.
		ResistList resist = allAugmentList.getResist();
		for (Resist r : resist) {
			if (r.getElement().getID() == ElementID) {
				if (Dice.get100() <= r.getValue()) {
					blnResult = true;
					break;
				}
			}
		}
		return blnResult;
	}

	@Override
	public int getActionCount() {
		return actionCount;
	}

	@Override
	public boolean isLeader() {
		return leader;
	}

	@Override
	public SpellForce getForce() {
		return force;
	}

	@Override
	public void setForce(SpellForce force) {
		this.force = force;
	}

	@Override
	public AugmentData getAllAugmentData() {
		return allAugmentList;
	}

}
