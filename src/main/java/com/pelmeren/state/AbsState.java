/*
 * Holds one status condition read from a master-data row. setData fills the fields from the column
 * positions defined in IState, and the getters expose them to StateList, which combines the values
 * of every condition a character carries. Text comes in Japanese and English pairs, and getMessage
 * picks one by the default locale. The element is looked up in the ElementmasterList singleton
 * during setData, so that list must already hold the row's element id when a state is loaded.
 */
package com.pelmeren.state;

import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

import java.util.Locale;

public abstract class AbsState extends AbsObject implements IState, IFixData {
	/**
	 * Japanese and English status text; getMessage returns exactly one of the pair.
	 */
	protected String message;
	protected String messageEn;
	protected String shortName="";
	protected int value = 0;
	/**
	 * Cost of curing this condition; StateList.getCureCost adds it up over every held condition.
	 */
	protected int cureCost = 0;
	/**
	 * HP damage from this condition, added up over every held condition by StateList.getDamegeHp.
	 */
	protected int damegeHp = 0;

	protected boolean isBattle = false;
	/**
	 * 行動可能ステータスか
	 */
	protected boolean isAction = false;
	/**
	 * 蘇生救済
	 */
	protected boolean isDead = false;
	/**
	 * 即死
	 */
	protected boolean isDeadOver = false;
	protected boolean isLost = false;
	/**
	 * 寺院でキュア 教会や地下金銀銅回復は除外
	 */
	protected boolean isCureTemple = false;

	protected boolean isCastMagic = false;
	protected boolean is2Damege = false;
	protected boolean isHalfAttackDamege = false;
	protected boolean isAbsoluteHit = false;
	protected int toHitDown = 0;

	/**
	 * 毎C回復
	 */
	protected int cureOfTurn = 0;
	/**
	 * 1d3毎C回復
	 */
	protected boolean isCureOf1TurnRandom = false;
	protected boolean isCureOfDamege = false;

	protected boolean isCureOfEndBattle = false;
	protected boolean isCureOfReturnCastle = false;
	protected boolean isCureOfFullCureMagic = false;
	protected boolean isCureOfConditionCureMagic = false;
	protected boolean isGameOverTarget = false;

	/**
	 * 下位stateを解除
	 */
	protected boolean isOtherStateRemove = false;
	/**
	 * ステータス属性 画面表示に使う 通算でつかうけど キャラ自体にあるよ
	 */
	protected int elementID = 0;
	/**
	 * 命中変更でつかう 補助語命中変更を発動するIDが変更後の命中変更補助呪文
	 */
	protected int changeMissCureID = 0;
	/**
	 * 命中変更でつかう ステータスADD IDの変更先ステータス
	 */
	protected int changeAddID = 0;

	/**
	 * ステータス属性 画面表示に使う
	 */
	protected Element element;
	
	/**
	 *ランク。ランクの低い状態は上位ステータスがついている間は付着しない。
	 */
	protected int rank = 0;
	
	/**
	 * StateList compares the first three against a Dice.get100 roll, and a roll below the value
	 * triggers that effect; myselfDamage is not rolled but added up across conditions.
	 */
	protected int actionMiss;
	protected int randomAction;
	protected int partyAttack;
	protected int myselfDamage;

	/**
	 * マスターデータの1行を各項目に設定する
	 * 
	 * @param data
	 *            セットするデータ
	 */
	public void setData(String[] data) {
		// The row needs at least 34 entries, since IDX_MYSELF_DAMAGE is 33. Integer columns throw
		// NumberFormatException on text that is not a number, while boolean columns give false for
		// anything other than "true" in any letter case.
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
		markJp = data[IDX_MARK_JP];
		markEn = data[IDX_MARK_EN];

		message = data[IDX_MESSAGE_JP];
		messageEn = data[IDX_MESSAGE_EN];

		cureCost = Integer.parseInt(data[IDX_CURE_COST]);
		damegeHp = Integer.parseInt(data[IDX_DAMAGE_HP]);

		isBattle = Boolean.parseBoolean(data[IDX_CAN_BATTLE]);
		isAction = Boolean.parseBoolean(data[IDX_CAN_ACTION]);

		isDeadOver = Boolean.parseBoolean(data[IDX_IS_DEADOVER]);
		isCureTemple = Boolean.parseBoolean(data[IDX_CAN_CURE_TEMPLE]);
		isCastMagic = Boolean.parseBoolean(data[IDX_CAN_CAST_MAGIC]);

		is2Damege = Boolean.parseBoolean(data[IDX_IS_2_DAMAGE]);
		isHalfAttackDamege = Boolean.parseBoolean(data[IDX_IS_HALF_ATTACK_DAMAGE]);
		isAbsoluteHit = Boolean.parseBoolean(data[IDX_IS_ABSOLUTE_HIT]);
		toHitDown = Integer.parseInt(data[IDX_IS_HIT_DOWN]);

		cureOfTurn = Integer.parseInt(data[IDX_IS_CURE_OF_TURN]);
		isCureOfDamege = Boolean.parseBoolean(data[IDX_IS_CURE_OF_DAMAGE]);
		isCureOfEndBattle = Boolean.parseBoolean(data[IDX_IS_CURE_OF_END_BATTLE]);
		isCureOfReturnCastle = Boolean.parseBoolean(data[IDX_IS_CURE_OF_RETURN_CASTLE]);
		isCureOfFullCureMagic = Boolean.parseBoolean(data[IDX_IS_CURE_OF_FULL_CURE_MAGIC]);
		isCureOfConditionCureMagic = Boolean.parseBoolean(data[IDX_IS_CURE_OF_COND_CURE_MAGIC]);
		isGameOverTarget = Boolean.parseBoolean(data[IDX_IS_GAMEOVER]);

		isOtherStateRemove = Boolean.parseBoolean(data[IDX_OTHER_STATE_REMOVE]);

		elementID = Integer.parseInt(data[IDX_ELEMENT]);
		changeMissCureID = Integer.parseInt(data[IDX_CHANGE_MISS_CURE]);
		changeAddID = Integer.parseInt(data[IDX_CHANGE_ADD]);
		
		// Parses the same column as elementID a second time and resolves it through the element
		// master list; the cast expects that list to hold Element objects for these ids.
		element=(Element) ElementmasterList.getInstance().get(Integer.parseInt(data[IDX_ELEMENT]));
		
		// Equal ranks do not block each other; in StateList.addState only a strictly higher held
		// rank refuses a new state.
		rank=Integer.parseInt(data[IDX_RANK]);
		
		actionMiss=Integer.parseInt(data[IDX_ACTION_MISS]);
		randomAction=Integer.parseInt(data[IDX_RANDOM_ACTION]);
		partyAttack=Integer.parseInt(data[IDX_PARTY_ATTACK]);
		myselfDamage=Integer.parseInt(data[IDX_MYSELF_DAMAGE]);

	}

	public int getElementID() {
		return elementID;
	}

	public Element getElement() {
		return element;
	}

	public String getMessage() {
		// Only a default of exactly ja_JP returns the Japanese text; a default of plain ja without
		// a country fails Locale.equals and gets messageEn.
		boolean isJapan = (Locale.JAPAN.equals(Locale.getDefault()));
		return isJapan ? message : messageEn;
	}

	public void setID(int id) {
		this.id = id;
	}

	/**
	 * Returns the mark from AbsObject that setData filled, not the shortName field.
	 */
	public String getShortName() {
		return getMark();
	}

	public int getCureCost() {
		return cureCost;
	}

	public int getDamegeHp() {
		return damegeHp;
	}

	public boolean canBattle() {
		return isBattle;
	}

	public boolean canAction() {
		return isAction;
	}

	public boolean isDead() {
		return isDead;
	}

	public boolean isDeadOver() {
		return isDeadOver;
	}

	public boolean isLost() {
		return isLost;
	}

	public boolean isCureTemple() {
		return isCureTemple;
	}

	public boolean canCastMagic() {
		return isCastMagic;
	}

	public boolean isAbsoluteHit() {
		return isAbsoluteHit;
	}

	public boolean is2Damege() {
		return is2Damege;
	}

	public boolean isHalfAttackDamege() {
		return isHalfAttackDamege;
	}

	public int getCureOfTurn() {
		return cureOfTurn;
	}

	public boolean isCureOf1TurnRandom() {
		return isCureOf1TurnRandom;
	}

	public boolean isCureOfDamege() {
		return isCureOfDamege;
	}

	public boolean isCureOfEndBattle() {
		return isCureOfEndBattle;
	}

	public boolean isCureOfReturnCastle() {
		return isCureOfReturnCastle;
	}

	public boolean isCureOfFullCureMagic() {
		return isCureOfFullCureMagic;
	}

	public boolean isCureOfConditionCureMagic() {
		return isCureOfConditionCureMagic;
	}

	public boolean isGameOverTarget() {
		return isGameOverTarget;
	}

	public int getChangeMissCureID() {
		return changeMissCureID;
	}

	public int getChangeAddID() {
		return changeAddID;
	}

	public boolean isOtherStateRemove() {
		return isOtherStateRemove;
	}

	public int getRank() {
		return rank;
	}

	/**
	 * Changing the rank of a state already in a StateList does not re-check that list; the rank
	 * rules apply only when addState runs.
	 */
	public void setRank(int rank) {
		this.rank = rank;
	}
	
	public int getActionMiss() {
		return actionMiss;
	}

	public int getRandomAction() {
		return randomAction;
	}

	public int getPartyAttack() {
		return partyAttack;
	}

	public int getMyselfDamage() {
		return myselfDamage;
	}

}
