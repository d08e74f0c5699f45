/*
 * Shared state for AugmentData. It holds one integer total per effect, plus lists for stats,
 * protection and enchant families, element resistances, element attacks and added attacks. The int
 * totals start at Java's default of zero, and each object gets its own fresh list instances.
 */
package com.pelmeren.augment;

import com.pelmeren.family.FamilyList;
import com.pelmeren.monsteraddattack.AddAttackList;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.resist.ResistList;

public abstract class AbsAugmentData {
	protected int healAfterBattle;
	protected int removeTrap;
	protected int inspectTrap;
	protected int healMagic;
	protected int regenerationHp;
	protected int encount;
	protected int tresureDrop;
	protected int itemDrop;
	protected int itemRarity;
	protected int musicBreak;
	protected int breathDamege;
	protected int expUp;
	protected int goldUp;
	protected int materialDrop;
	protected int areaMagic;
	protected int attackCount;
	protected int MpNo;
	protected int itemBreak;
	protected int run;
	protected int itemDropCount;
	protected int raiseMagicUp;
	protected int badStateAttack;
	protected int maxHpUp;
	protected int orderUp;
	protected int spellCritical;
	protected int protectOneself;
	protected int itemSteal;
	protected int hitUp;
	protected int counter;
	protected int killingWalk;

	/**
	 * Stat bonuses collect here through accessors such as getStr, getInt and getLuk, which
	 * AugmentData calls.
	 */
	protected ParameterList parameter=new ParameterList();
	protected FamilyList enchant=new FamilyList();
	protected FamilyList protection=new FamilyList();
	protected ResistList resist= new ResistList();
	protected ResistList attack = new ResistList();
	protected AddAttackList addAttack = new AddAttackList();
}
