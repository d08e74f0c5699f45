/*
 * Defines what battle code needs from any fighter, so players and monsters can be handled alike.
 * It covers identity and display names, level, hit points, experience, weapon and armour class,
 * parameters, resistances and held items. It also covers per-battle state: the chosen target
 * party, the pending battle action, status effects and the spell force. A caller sets a target and
 * a battle action, then runs executeBattleAction. effectTurnEnd and effectBattleEnd give
 * implementations a point to update effects at the end of each turn and of the battle.
 */
package com.pelmeren.character;

import com.pelmeren.augment.AugmentData;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.element.Element;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.EffectState;
import com.pelmeren.point.HitPoint;
import com.pelmeren.resist.ResistList;
import com.pelmeren.state.State;
import com.pelmeren.state.StateList;

public interface ICharacter {
	public EffectState getEffectState();
	public void setEffectState(EffectState newValue);
	/**
	 * The target is a party of characters picked for the next action. Monster rebuilds it each
	 * time a new battle action is chosen rather than keeping it between turns.
	 */
	public AbsParty<ICharacter> getTarget();
	public void setTarget(AbsParty<ICharacter> newValue);
	public AbsBattleAction getBattleAction();
	public void setBattleAction(AbsBattleAction newValue);
	public boolean isRunAway();
	public boolean isLeader();
	public String getDeadMessage();
	
	/**
	 * Identification decides which name is shown: in Monster, getName returns the real name only
	 * once isIdent is true, and the unidentified name otherwise.
	 */
	public void setIdent(boolean isIdent);
	public boolean isIdent();
	
	/**
	 * Combat arithmetic takes the weapon or skill weapon in use. The shield and strike variants
	 * instead map an already computed damage to a new value.
	 */
	public int getHitCount(Item weapon);
	public int getNomalDamage(Item skillWeapon);
	public Element getAttackElement(Item skillWeapon);
	/** normal attack shieldspell */
	public int getShieldDamege(int damage);
	/** magic attack strikespell */
	public int getStrikeDamege(int damage);
	
	public void effectTurnEnd();
	
	public StringBuffer getEffectMessage();
	public StringBuffer effectState();
	public int getActionCount();
	public void executeBattleAction();
	public void effectBattleEnd();
	public StringBuilder getBattleMessage();
	
	
	public StateList getStateList();
	public void setStateList(StateList newValue);
	public void addState(State state);
	
	public String getName();
	public void setName(String newValue);
	public int getID();
	public void setID(int newValue);
	public String getUnName();
	public int getCastSpellID();
	public void setCastSpellID(int newValue);
	
	public int getLV();
	public void setLV(int newValue);
	public HitPoint getHP();
	
	public long getEXP();
	public void setEXP(long newValue);
	public int getWC();
	public void setWC(int newValue);
	/** base ac */
	public int getAC();
	public void setAC(int newValue);
	
	public ParameterList getParameterList();
	public void setParameterList(ParameterList newValue);
	public boolean isHit(int TargetAC, Item weapon);
	public HaveItemList getHaveItemList();
	public ResistList getResist();
	public boolean isResist(int statusValue);
	public int getRange();
	public void setRange(int newValue);

	public int getHaste();
	public int getDa();
	public void setDa(int newValue);
	public int getDb();
	public void setDb(int newValue);
	public int getDc();
	public void setDc(int newValue);
	
	public int getTresureLV();
	public AugmentData getAllAugmentData();
	/**
	 * The spell force holds an element and a stacking level. SpellForce.setForce shows how
	 * repeated casts of one element raise it, up to ISpellForce.MAX_VALUE.
	 */
	public SpellForce getForce();
	public void setForce(SpellForce _spellForce);
	
	public void addSpellStrike(int spell_level);
	public void addSpellShield(int spell_level);
	public void addSpellHaste(int spell_level);
	
	public int getAttackNo();
	public void setAttackNo(int attackNo);
	public void createAttackNo();
	public void clearSpell();

	public void restFull();

	public void regenerationHp();
	public void poisonHp();
	public String getHealMessage(int heal_point);
	public void setDead();

	public void cureFull();
}
