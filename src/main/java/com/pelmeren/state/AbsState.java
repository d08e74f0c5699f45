package com.pelmeren.state;

import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

import java.util.Locale;

/**
 * Base for status conditions built from one master-data row; StateList combines several of these
 * per character.
 */
public abstract class AbsState extends AbsObject implements IState, IFixData {
	protected String message;
	protected String messageEn;
	protected String shortName="";
	protected int value = 0;
	protected int cureCost = 0;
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
	 * These three are chances that StateList compares against Dice.get100 in a separate roll per
	 * state; myselfDamage is summed across states instead.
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
		id = Integer.parseInt(data[0]);
		nameJp = data[1];
		nameEn = data[2];
		markJp = data[3];
		markEn = data[4];

		message = data[5];
		messageEn = data[6];

		// Column 7 (element) is skipped here and read further down together with the element
		// lookup.
		cureCost = Integer.parseInt(data[8]);
		damegeHp = Integer.parseInt(data[9]);

		isBattle = Boolean.parseBoolean(data[10]);
		isAction = Boolean.parseBoolean(data[11]);

		isDeadOver = Boolean.parseBoolean(data[12]);
		isCureTemple = Boolean.parseBoolean(data[13]);
		isCastMagic = Boolean.parseBoolean(data[14]);

		is2Damege = Boolean.parseBoolean(data[16]);
		isHalfAttackDamege = Boolean.parseBoolean(data[17]);
		// Column 15 is read after 16 and 17; the mapping still follows IDX_IS_ABSOLUTE_HIT.
		isAbsoluteHit = Boolean.parseBoolean(data[15]);
		toHitDown = Integer.parseInt(data[18]);

		cureOfTurn = Integer.parseInt(data[19]);
		isCureOfDamege = Boolean.parseBoolean(data[20]);
		isCureOfEndBattle = Boolean.parseBoolean(data[21]);
		isCureOfReturnCastle = Boolean.parseBoolean(data[22]);
		isCureOfFullCureMagic = Boolean.parseBoolean(data[23]);
		isCureOfConditionCureMagic = Boolean.parseBoolean(data[24]);
		isGameOverTarget = Boolean.parseBoolean(data[25]);

		isOtherStateRemove = Boolean.parseBoolean(data[28]);

		elementID = Integer.parseInt(data[7]);
		changeMissCureID = Integer.parseInt(data[26]);
		changeAddID = Integer.parseInt(data[27]);
		
		// Resolves the element object once at load time, so the element master list must already
		// be filled when states are loaded.
		element=(Element) ElementmasterList.getInstance().get(Integer.parseInt(data[7]));
		
		// StateList compares ranks to decide which states block or clear others.
		rank=Integer.parseInt(data[29]);
		
		actionMiss=Integer.parseInt(data[30]);
		randomAction=Integer.parseInt(data[31]);
		partyAttack=Integer.parseInt(data[32]);
		myselfDamage=Integer.parseInt(data[33]);

	}

	public int getElementID() {
		return elementID;
	}

	public Element getElement() {
		return element;
	}

	public String getMessage() {
		// Locale.equals needs both language and country to match, so only a default of ja_JP picks
		// the Japanese text. Plain "ja" or any other locale gets messageEn.
		boolean isJapan = (Locale.JAPAN.equals(Locale.getDefault()));
		return isJapan ? message : messageEn;
	}

	public void setID(int id) {
		this.id = id;
	}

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
