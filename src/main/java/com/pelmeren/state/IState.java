/*
 * Declares the column layout of a state master-data row and the read-only view of one condition
 * that AbsState implements. The IDX_ constants are zero-based positions into the String array
 * passed to setData, running from 0 through 33, so a row needs 34 columns. The order of the
 * constants is the column order of the row, which can differ from the order in which setData reads
 * them.
 */
package com.pelmeren.state;

import com.pelmeren.element.Element;
import com.pelmeren.fixdata.IObject;

public interface IState extends IObject{

	/**
	 * Columns 0 to 9 hold the id, names, marks, messages, element, cure cost and HP damage;
	 * columns 10 onward are flags and integers, parsed as AbsState.setData shows.
	 */
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;
	public static final int IDX_MARK_JP = 3;
	public static final int IDX_MARK_EN = 4;
	public static final int IDX_MESSAGE_JP = 5;
	public static final int IDX_MESSAGE_EN = 6;
	public static final int IDX_ELEMENT = 7;
	public static final int IDX_CURE_COST = 8;
	public static final int IDX_DAMAGE_HP = 9;

	public static final int IDX_CAN_BATTLE = 10;
	public static final int IDX_CAN_ACTION = 11;
	public static final int IDX_IS_DEADOVER = 12;
	public static final int IDX_CAN_CURE_TEMPLE = 13;
	public static final int IDX_CAN_CAST_MAGIC = 14;
	public static final int IDX_IS_ABSOLUTE_HIT = 15;
	public static final int IDX_IS_2_DAMAGE = 16;
	public static final int IDX_IS_HALF_ATTACK_DAMAGE = 17;
	public static final int IDX_IS_HIT_DOWN = 18;
	public static final int IDX_IS_CURE_OF_TURN = 19;
	public static final int IDX_IS_CURE_OF_DAMAGE = 20;
	public static final int IDX_IS_CURE_OF_END_BATTLE = 21;
	public static final int IDX_IS_CURE_OF_RETURN_CASTLE = 22;
	public static final int IDX_IS_CURE_OF_FULL_CURE_MAGIC = 23;
	public static final int IDX_IS_CURE_OF_COND_CURE_MAGIC = 24;
	public static final int IDX_IS_GAMEOVER = 25;
	public static final int IDX_CHANGE_MISS_CURE = 26;
	public static final int IDX_CHANGE_ADD = 27;
	public static final int IDX_OTHER_STATE_REMOVE = 28;
	public static final int IDX_RANK = 29;
	
	/**
	 * Integer chances and a damage value that StateList rolls against or adds up; a column after
	 * 33 needs a matching read in setData.
	 */
	public static final int IDX_ACTION_MISS = 30;
	public static final int IDX_RANDOM_ACTION = 31;
	public static final int IDX_PARTY_ATTACK = 32;
	public static final int IDX_MYSELF_DAMAGE = 33;
	
	public int getElementID();
	public Element getElement();
	public String getMessage();
    /**
     * Replaces the id read from the row, and StateList.existState relies on that id to spot
     * duplicates.
     */
    public void setID(int id);
	public String getShortName();
	public int getCureCost();
	public int getDamegeHp();
	public boolean canBattle();
	/**
	 * 行動可能ステータスか
	 */
	public boolean canAction();
	/**
	 * 蘇生救済
	 */
	public boolean isDead();
	/**
	 * 即死
	 */
	public boolean isDeadOver();
	public boolean isLost();
	/**
	 * 寺院でキュア 教会や地下金銀銅回復は除外
	 */
	public boolean isCureTemple();
	public boolean canCastMagic();
	public boolean isAbsoluteHit();
	public boolean is2Damege() ;
	public boolean isHalfAttackDamege();
	public int getCureOfTurn();
	public boolean isCureOfDamege();
	public boolean isCureOfEndBattle();
	public boolean isCureOfReturnCastle();
	public boolean isCureOfFullCureMagic();
	public boolean isCureOfConditionCureMagic();
	public boolean isGameOverTarget();
	public int getChangeMissCureID();
	public int getChangeAddID();
	public boolean isOtherStateRemove();
	public int getActionMiss();
	public int getRandomAction();
	public int getPartyAttack();
	public int getMyselfDamage();
}
