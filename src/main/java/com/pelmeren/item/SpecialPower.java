/*
 * Holds the integer special power IDs as named constants: single stat raises from 1 to 7, a large
 * HP raise, a full heal, an experience grant, three leveled groups and a class change. The blocks
 * leave gaps, so values such as 8, 9 or 52 have no constant here.
 */
package com.pelmeren.item;

/**
 * 特殊能力ID
 */
public class SpecialPower{

	/** 腕力アップ */
	public static final int STR_UP = 1;
	/** 知力アップ */
	public static final int INT_UP = 2;
	/** 信仰心アップ */
	public static final int PIE_UP = 3;
	/** タフネスアップ */
	public static final int VIT_UP = 4;
	/** 素早さアップ */
	public static final int AGI_UP = 5;
	/** 器用さアップ */
	public static final int DEX_UP = 6;
	/** 運アップ */
	public static final int LUK_UP = 7;
	/** 体力大幅アップ */
	public static final int HP_UP = 10;
	/** 全快 */
	public static final int ALL_HEAL = 20;
	/** 経験値100000 */
	public static final int EXP_100000 =30;
	
	/**
	 * The three groups of seven levels run back to back, so level L of a group starting at base b
	 * is b+L-1; for example LV3_PRI is 38+3-1 = 40.
	 */
	public static final int LV1_WIZ = 31;
	public static final int LV2_WIZ = 32;
	public static final int LV3_WIZ = 33;
	public static final int LV4_WIZ = 34;
	public static final int LV5_WIZ = 35;
	public static final int LV6_WIZ = 36;
	public static final int LV7_WIZ = 37;
	public static final int LV1_PRI = 38;
	public static final int LV2_PRI = 39;
	public static final int LV3_PRI = 40;
	public static final int LV4_PRI = 41;
	public static final int LV5_PRI = 42;
	public static final int LV6_PRI = 43;
	public static final int LV7_PRI = 44;
	public static final int LV1_ALC = 45;
	public static final int LV2_ALC = 46;
	public static final int LV3_ALC = 47;
	public static final int LV4_ALC = 48;
	public static final int LV5_ALC = 49;
	public static final int LV6_ALC = 50;
	public static final int LV7_ALC = 51;

	
	/** 忍者にクラスチェンジ */
	public static final int CLASS_CHANGE_NINJA = 100;
	
}
