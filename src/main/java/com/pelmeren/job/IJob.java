/*
 * Contract for a job: the fixed column positions of its data row, plus the queries AbsJob derives
 * from those columns and a level or stat.
 */
package com.pelmeren.job;

import com.pelmeren.alignment.IAlignment;
import com.pelmeren.fixdata.IObject;
import com.pelmeren.parameter.ParameterList;
import com.pelmeren.sex.ISex;

public interface IJob extends IObject {
	int IDX_ID = 0;
	int IDX_NAME_JP = 1;
	int IDX_NAME_EN = 2;
	int IDX_MARK_JP = 3;
	int IDX_MARK_EN = 4;

	/**
	 * Stat columns run STR, INT, PIE, VIT, DEX, AGI, LUK, which is not the argument order of
	 * ParameterList.setAll.
	 */
	int IDX_STR = 5;
	int IDX_INT = 6;
	int IDX_PIE = 7;
	int IDX_VIT = 8;
	int IDX_DEX = 9;
	int IDX_AGI = 10;
	int IDX_LUK = 11;

	int IDX_HP_ORIGN = 12;
	int IDX_SPELL_TYPE = 13;

	/**
	 * The sex and alignment columns parse as booleans, and canJobChange needs the one matching the
	 * candidate to be true.
	 */
	int IDX_MAN = 14;
	int IDX_WOMAN = 15;

	int IDX_GOOD = 16;
	int IDX_NEUTRAL = 17;
	int IDX_EVIL = 18;

	int IDX_NEXT_EXP_LV = 19;

	int IDX_MAGIC_WIZ = 20;
	int IDX_MAGIC_PRI = 21;
	int IDX_MAGIC_ALC = 22;

	int IDX_IS_DISPELL = 23;
	int IDX_IS_IDENT = 24;
	int IDX_MUSIC = 25;

	/**
	 * The value column comes before the origin column here; getInspectTresureValue uses the value
	 * and getTrapRemoveOrigin the origin.
	 */
	int IDX_TRAP_REMOVE_VALUE = 26;
	int IDX_TRAP_REMOVE_ORIGN = 27;
	int IDX_RUN_AWAY_BONUS = 28;

	int IDX_COMBO_ATTACK = 29;
	int IDX_SCOUT = 30;
	int IDX_IND_DEAD = 31;
	int IDX_IND_EXP = 32;
	int IDX_IND_GOLD = 33;
	int IDX_IND_ITEM = 34;

	/**
	 * Each ORIGN/VALUE pair is a base and a per-level step; a VALUE of 0 makes the derived getter
	 * return the base alone, or 0 for learn levels.
	 */
	int IDX_WC_ORIGN = 35;
	int IDX_WC_VALUE = 36;
	int IDX_UNARMED_DAMAGE = 37;
	int IDX_AC_ORIGN = 38;
	int IDX_AC_VALUE = 39;
	int IDX_WIZ_LEARN_LV_ORIGN = 40;
	int IDX_WIZ_LEARN_LV_VALUE = 41;
	int IDX_PRI_LEARN_LV_ORIGN = 42;
	int IDX_PRI_LEARN_LV_VALUE = 43;
	int IDX_ALC_LEARN_LV_ORIGN = 44;
	int IDX_ALC_LEARN_LV_VALUE = 45;
	int IDX_CRITICAL = 46;
	/**
	 * The last column, so a row needs at least 48 fields for setData to succeed.
	 */
	int IDX_IND_MATERIAL = 47;

	boolean canJobChange(ParameterList newParameter, IAlignment newAlignment, ISex newSex);

	int	getWC(int lv);

	boolean isIdent();

	boolean isDispell();

	boolean isMusic();

	int getIndDead();

	float getIndExp();

	float getIndGold();

	int getIndItem();

	int getIndMaterial();

	ParameterList getParameter();

	int getRunAwayBonus();

	int getNewMaxHP(int newLv, int vitality);

	long getNextLvExp(int nowLv);

	int getNextExpValue();

	boolean getMagicWiz();

	boolean getMagicPri();

	boolean getMagicAlc();

	int getWizMagicLearnLV(int nowLv);

	int getPriMagicLearnLV(int nowLv);
	
	int getAlcMagicLearnLV(int nowLv);	
	
	int getMagicType(int lv);

	int getUnarmedDamege(int str);

	int getEquipEmptyAC(int lv);

	int getInspectTresureValue(int dex);

	int getTrapRemoveOrigin();

	int getComboAttack();

	int getScout();
	
	int getCritical();

	@Override
	String getNameEn();

	@Override
	String getMarkEn();

	@Override
	String getNameJp();

	@Override
	String getMarkJp();
}
