/*
 * Holds the mutable per-character state that AbsCharacter reads and changes: identity, level and
 * experience, damage dice, HP, states, spell buffs, the chosen battle action and augments. Fields
 * start with defaults, so a new character has an empty state list, no action and no buffs.
 */
package com.pelmeren.character;

import com.pelmeren.augment.AugmentData;
import com.pelmeren.augment.IAugment;
import com.pelmeren.battle.AbsBattleAction;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.EffectState;
import com.pelmeren.point.HitPoint;
import com.pelmeren.state.StateList;

public abstract class AbsCharacterData {


	protected String name;
	protected String nameEn;
	protected ParameterList parameter = new ParameterList();

	protected int id;

	protected int ac;
	protected int attackNo;
	protected int da, db, dc;
	protected long exp;
	protected int lv;
	protected int wc;
	protected int range;

	protected StateList _StateList = new StateList();

	protected HitPoint hp;

	protected boolean isMonster;
	protected int castSpellID;
	protected boolean isIdent = false;
	protected int spellShield = 0;
	protected int spellStrike = 0;
	protected int spellHaste = 0;
	protected SpellForce force = null;
	protected int actionCount = 1;
	/**
	 * beforeBattleAction is what copyBattleActionFromBrfore restores into battleAction.
	 */
	protected AbsBattleAction battleAction = null, beforeBattleAction = null;
	protected StringBuilder battleMessage;
	protected AbsParty<ICharacter> target = null;
	protected int regeneration = 0;
	protected boolean leader = false;
	protected IAugment potentialAugment = null;
	protected AugmentData equipAugmentList = new AugmentData();
	protected AugmentData foodAugmentList = new AugmentData();
	/**
	 * allAugmentList is the augment set consulted by the hit, resist, hit-count, agility and
	 * after-battle healing rules.
	 */
	protected AugmentData allAugmentList = new AugmentData();

	protected EffectState partyState = new EffectState();
	protected HaveItemList haveItemList = new HaveItemList();
	protected int potentialLv = -1;

	/**
	 * AllMember groups players by these. PartyNo -1 with PartyPos 0 is the standby list, and -2
	 * with -2 the independent-training list. PartyNo 0 or -1 together with a temple-cure state
	 * forms the temple list.
	 */
	public int PartyNo;
	public int PartyPos;


}
