/*
 * Builds monster templates from table rows, clones them into battle instances, and picks each
 * turn's action. The row constructor parses stats, dice columns for hit points and encounter
 * count, drop material, tactics id and augments. clone gives each copy its own emptied state,
 * force, item and effect containers plus its own hit points. In battle, setBattleAction reads the
 * tactics list, takes an action id and maps it to a concrete battle action, first filling target
 * with monsters or living players as the action needs. Names switch between Japanese and English
 * by default locale and by identification.
 */
package com.pelmeren.character;

import com.pelmeren.augment.IAugment;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Breath;
import com.pelmeren.battle.CallHelp;
import com.pelmeren.battle.Enjoy;
import com.pelmeren.battle.MagicAttack;
import com.pelmeren.battle.NormalAttackOfMonster;
import com.pelmeren.battle.RunAway;
import com.pelmeren.battle.StealGold;
import com.pelmeren.battle.StealItem;
import com.pelmeren.battle.Summon;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.element.IElement;
import com.pelmeren.family.Family;
import com.pelmeren.family.FamilyMasterList;
import com.pelmeren.function.Dice;
import com.pelmeren.item.Item;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.resist.ResistList;
import com.pelmeren.state.State;
import com.pelmeren.tactics.TacticsList;
import com.pelmeren.tactics.TacticsMasterList;

import java.util.ArrayList;
import java.util.Locale;

public class Monster extends AbsMonsterData implements IMonster , Cloneable {

	public Monster()
	{
	}
	
	/**
	 * Uses the Japanese name column when the default locale equals Locale.JAPAN, and the English
	 * column otherwise.
	 */
	public String getOriginalName() {
		if (Locale.JAPAN.equals(Locale.getDefault())) {
			return this.name;
		} else {
			return this.nameEn;
		}
	}

	/**
	 * Unidentified monsters show their unidentified name, localised the same way as
	 * getOriginalName.
	 */
	public String getName() {
		if (isIdent) {
			return getOriginalName();
		} else {
			if (Locale.JAPAN.equals(Locale.getDefault())) {
				return this.unName;
			} else {
				return this.unName_en;
			}
		}
	}
	
	public void setNowParty(MonsterParty Party) {
		nowParty = Party;
	}

	public MonsterParty getNowParty() {
		return nowParty;
	}

	public Family getFamily() {
		return family;
	}

	public void setFamily(Family newFamily) {
		family = newFamily;
	}

	/**
	 * Row layout: 0 id, 1 level, 2 name, 3 treasure level, 4 unidentified name, 5 family key, 6 to
	 * 28 numeric stats (28 regeneration), 29 material id, 30 tactics id, 31 and 32 English names,
	 * 33 action count. A non-numeric cell throws NumberFormatException.
	 */
	public Monster(String[] MonData) {
		id = Integer.parseInt(MonData[0]);
		lv = Integer.parseInt(MonData[1]);
		name = MonData[2];
		tresureLV = Integer.parseInt(MonData[3]);
		unName = MonData[4];
		family = FamilyMasterList.getFamily(MonData[5]);

		// Only indices 6 to 28 are filled and read, so each stat keeps the index of its row
		// column.
		int[] intData = new int[82];

		for (int i = 6; i <= 28; i++) {
			intData[i] = Integer.parseInt(MonData[i]);
		}

		isMonster = true;

		// ca, cb and cc are the dice arguments for getNewEncountCount; ha, hb and hc are those for
		// createNewMaxHp.
		ca = intData[6];
		cb = intData[7];
		cc = intData[8];
		ha = intData[9];
		hb = intData[10];
		hc = intData[11];
		range = intData[12];
		// Column 13 is an element id, resolved through the element master list.
		attackelement = (IElement) ElementmasterList.getInstance().get(intData[13]);
		wc = intData[14];
		da = intData[15];
		db = intData[16];
		dc = intData[17];
		ac = intData[18];
		
		// Columns 19 to 25 go to the parameter list in this order.
		parameter.setAll(
				intData[19], intData[20], intData[21], intData[22], intData[23],
				intData[24], intData[25]);

		exp =  intData[26];
		gold = intData[27]; 

		regeneration = intData[28];
		
		// Augments are looked up by this monster's id, so id must be parsed before this point.
		ArrayList<IAugment> augmentList = MonsterAugmentList.getInstance().getAugmentList(id);
		for (IAugment a : augmentList) {
			allAugmentList.add(a);
		}
		
		// Column 29 is a material id resolved to the Material that getBootyMaterial may return.
		dropMaterial = (Material) MaterialMasterList.getInstance().get(Integer.parseInt(MonData[29]));
		tacticsID = Integer.parseInt(MonData[30]);
		nameEn = MonData[31];
		unName_en = MonData[32];
		actionCount = Integer.parseInt(MonData[33]);
		
	}
	
	/**
	 * Each mutable container is replaced by its own clone and then emptied. This way instances
	 * cloned from one template do not share a state list, force, item list or effect state. Hit
	 * points are cloned without being reset.
	 */
	public Monster clone() {
		Monster monster = null;
		try {
			monster = (Monster) super.clone();
			monster.setFamily(family);
			
			monster.setStateList(monster.getStateList().clone());
			monster.getStateList().clear();
			if (monster.getForce() != null) {
				monster.setForce(monster.getForce().clone());
				// The copied force keeps its element, but its level drops to 0.
				monster.getForce().setValue(0);
			}
			
			if (monster.getHaveItemList() != null) {
				monster.setHaveItemList(monster.getHaveItemList().clone());
				monster.getHaveItemList().clear();
			}
			
			if (monster.getEffectState() != null) {
				monster.setEffectState(monster.getEffectState().clone());
				monster.getEffectState().clear();
			}

			if (monster.getHP() != null) {
				monster.setHP(monster.getHP().clone());
			}
		} catch (CloneNotSupportedException e) {
			// On failure the stack trace is printed and null is returned, so callers get no copy.
			e.printStackTrace();
			monster = null;
		}

		return monster;
	}

	// ターゲット取得
	public void setTargetPartyAll() {
		// Gathers every member of every monster party in the current battle.
		target = new AbsParty<ICharacter>();
		for (MonsterParty mp : Battle.getInstance().getMonsterParty().getParty()) {
			for (ICharacter c : mp.getParty()) {
				target.add(c);
			}
		}
	}

	public void setTargetParty() {
		target = new AbsParty<ICharacter>();
		// Takes only the monsters in this monster's own party, which setNowParty must have set.
		for (ICharacter c : nowParty.getParty()) {
			target.add(c);
		}
	}

	public void setTargetPartyOne() {
		setTargetPartyAll();
		// Picks one index with Dice over the whole monster field, then shrinks target to that
		// single monster.
		int intIndex = Dice.getValue(1, target.size(), -1);
		ICharacter c = target.get(intIndex);
		target.clear();
		target.add(c);
	}
	
	public void setAttackTarget() {
		target = new AbsParty<ICharacter>();

		// Candidates are only the living members of the current player party.
		AbsParty<Player> p = MParty.getNowParty().getLiveMember().getParty();
		int intCount = p.size();

		// 範囲攻撃が１のときは、3人までしか対象にならない
		if ((range == 1) && (3 < intCount)) {
			// With five living members and range 1, the pick is among the first three listed; any
			// other range picks among all five.
			intCount = 3;
		}

		// With no living members, target stays empty.
		if (intCount > 0) {
			ICharacter c = p.get(Dice.getValue(1, intCount, -1));
			target.add(c);
		}
	}

	@Override
	public void setBattleAction(AbsBattleAction newValue) {
		// The argument is not used; the action is rebuilt from this monster's tactics id.
		int no = getTacticsID();
		
		tactics(no);
	}

	private void tactics(int no) {
		// create tactics
		TacticsList tactictList = TacticsMasterList.getInstance().getTacticsList(no);
		
		// initTarget must run before getTarget and getAction. Its target is the default that the
		// branches below may replace.
		tactictList.initTarget(this);
		target = tactictList.getTarget();
		// A missing action counts as id 0, a plain attack on one random living player.
		int actionID = (tactictList.getAction() == null)? 0: tactictList.getAction().getID();
		
		if (actionID == 0) {
			setAttackTarget();
			battleAction = new NormalAttackOfMonster(this, target);
		} else if ((actionID == TacticsMasterList.ATTACK_CUT) || (actionID == TacticsMasterList.ATTACK_BLOW) || (actionID == TacticsMasterList.ATTACK_PIACE)) {
			battleAction = new NormalAttackOfMonster(this, target);
		} else if (actionID == TacticsMasterList.RUN_AWAY) {
			battleAction = new RunAway(this, null);
		} else if (actionID == TacticsMasterList.CALL_HELP) {
			// Side 1 with range 2 targets this monster's own party, though CallHelp itself
			// receives null.
			setBattleActionTarget(1, 2);
			battleAction = new CallHelp(this, null, isIdent());
		} else if (	(actionID == TacticsMasterList.BREATH_FIRE) ||
					(actionID == TacticsMasterList.BREATH_THUNDER) ||
					(actionID == TacticsMasterList.BREATH_ICE) ||
					(actionID == TacticsMasterList.BREATH_POISON) ||
					(actionID == TacticsMasterList.BREATH_SLEEP) ||
					(actionID == TacticsMasterList.BREATH_NAUSEA)) {
			// ブレスは、使う前にターゲット選択させる
			setBattleActionTarget(2, 2);
			// Side 2 with range 2 replaces target with the MParty array, so breath reaches the
			// whole player side.
			battleAction = new Breath(this, target, actionID);
		} else if (actionID == TacticsMasterList.ENJOY) {
			setBattleActionTarget(2, 2);
			battleAction = new Enjoy(this, target);
		} else if (actionID == TacticsMasterList.STEAL_GOLD) {
			// Stealing gold aims at one random living player.
			setAttackTarget();
			battleAction = new StealGold(this, target);
		} else if (actionID == TacticsMasterList.STEAL_ITEM) {
			// アイテムを盗む特殊攻撃
			battleAction = new StealItem(this, target);
		} else if (actionID == TacticsMasterList.SUMMON) {
			// Summon takes the current tactic's first value as its argument.
			battleAction = new Summon(this, target, tactictList.getCurrTactics().getValue1());
		} else {// magic
			// Any other id is looked up as a spell by the action's Japanese name. A spell target
			// of 1 picks monsters and anything else picks players. Range 1 leaves the tactics
			// list's target as it is.
			IMagic m = MagicMasterList.findMagic(tactictList.getAction().getNameJp());
			if (m != null) {
				if (m.getTarget() == 1) {
					if (m.getRange() == 1) {
						// single
					} else if (m.getRange() == 2) {
						setTargetParty();
					} else {
						setTargetPartyAll();
					}
				} else {
					if (m.getRange() == 1) {
						// single
					} else {
						target = MParty.getArray();
					}
				}

				// castSpellID is set before the MagicAttack is built from this monster.
				castSpellID = m.getID();
				battleAction = new MagicAttack(this, target);
			} else {
				// An unknown spell name falls back to a normal attack on the current target.
				battleAction = new NormalAttackOfMonster(this, target);
			}
		}
	}
	
	/**
	 * Target 1 picks monsters: range 1 one random, 2 the own party, otherwise all. Any other
	 * target picks players: range 1 one random living member, otherwise the whole MParty array.
	 * The parameter named target shadows the field, hence this.target.
	 */
	private void setBattleActionTarget(int target ,int range) {
		if (target == 1) {
			if (range == 1) {
				setTargetPartyOne();
			} else if (range == 2) {
				setTargetParty();
			} else {
				setTargetPartyAll();
			}
		} else {
			if (range == 1) {
				setAttackTarget();
			} else {
				this.target = MParty.getArray();
			}
		}
	}
	
	public void createNewMaxHp() {
		// A new HitPoint keeps this instance's roll apart from other clones. The roll sets the
		// original maximum, and healFull fills current hit points to it.
		hp = new HitPoint();
		hp.setMaxOrign(Dice.getValue(ha, hb, hc));
		hp.healFull();
	}
	
	public int getNewEncountCount() {
		// Rolls the encounter count from the ca, cb and cc columns.
		return Dice.getValue(ca, cb, cc);
	}
	
	public int getTresureLV() {
		return tresureLV;
	}

	public String getUnName() {
		if (Locale.JAPAN.equals(Locale.getDefault())) {
			return this.unName;
		} else {
			return this.unName_en;
		}
	}
	
	public void setUnName(String unName) {
		this.unName = unName;
	}

	@Override
	public boolean isRunAway() {
		// Marks the monster dead and always returns true.
		this.setDead();
		return true;
	}

	@Override
	public String getHealMessage(int heal_point) {
			return getName() + String.format(Main.getStringByName("heal_hp"), heal_point) + "@@";
	}

	@Override
	public String getDeadMessage() {
		return this.getName() + Main.getStringByName("monster_killed");
	}

	@Override
	public void addState(State newValue) {
		this._StateList.addState(newValue);
	}

	@Override
	public long getGold() {
		return gold;
	}
	
	public long addGold(int newGold) {
		// The int amount is added to the long total; a negative amount lowers it.
		this.gold += newGold;
		return this.gold;
	}
	
	@Override
	// get value material rate
	public Material getBootyMaterial(int scout) {
		// Drop chance is scout plus SCOUNT_ORIGN. For example, with a sum of 30 the material drops
		// when Dice.get100() is below 30; otherwise the result is null.
		return Dice.get100() < (scout + SCOUNT_ORIGN)? dropMaterial: null;
	}

	@Override
	public int getTacticsID() {
		return tacticsID;
	}

	@Override
	public ResistList getResist() {
		return this.allAugmentList.getResist();
	}

	@Override
	public Element getAttackElement(Item weapon) {
		// The weapon is ignored: a monster always uses the element read from column 13.
		return (Element) attackelement;
	}

	public void addKillCount(int count) {
		// Capped at 9999; for example, 9990 plus 20 stores 9999.
		killCount += count;
		if (9999 < killCount) {
			killCount =9999;
		}
	}

	public int getKillCount() {
		return killCount;
	}
}
