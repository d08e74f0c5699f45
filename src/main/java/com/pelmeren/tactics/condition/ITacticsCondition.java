/*
 * Gives the columns where a tactics condition row keeps its id and Japanese name, and numbers
 * every condition kind from 1 to 72 with no gaps or repeats.
 */
package com.pelmeren.tactics.condition;

import com.pelmeren.fixdata.IObject;

public interface ITacticsCondition extends IObject {
	/**
	 * AbsTacticsCondition.setData reads these two indexes, so changing them changes which columns
	 * every condition row is parsed from.
	 */
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	
	/**
	 * The HP codes 1 to 9 rise in tens by name, and IS_HP_FULL follows them at 10.
	 */
	public static final int IS_HP_10PER = 1;
    public static final int IS_HP_20PER = 2;
    public static final int IS_HP_30PER = 3;
    public static final int IS_HP_40PER = 4;
    public static final int IS_HP_50PER = 5;
    public static final int IS_HP_60PER = 6;
    public static final int IS_HP_70PER = 7;
    public static final int IS_HP_80PER = 8;
    public static final int IS_HP_90PER = 9;
    public static final int IS_HP_FULL = 10;
    /**
     * Codes 11 to 18 name states a character can be in.
     */
    public static final int IS_SLEEP = 11;
    public static final int IS_PARALYS = 12;
    public static final int IS_POISON = 13;
    public static final int IS_SILENCE = 14;
    public static final int IS_BLIN = 15;
    public static final int IS_BIND = 16;  //ﾊﾞｲﾝﾄﾞ状態
    public static final int IS_STONE = 17; //石化状態
    public static final int IS_DEAD = 18;
    public static final int IS_AC_LOWER = 19;
    public static final int IS_AC_UPPER = 20;
    /**
     * Codes 21 to 32 give one constant per job, one job each.
     */
    public static final int IS_JOB_FIGHTER = 21;
    public static final int IS_JOB_WIZARD = 22;
    public static final int IS_JOB_PRIEST = 23;
    public static final int IS_JOB_THIEF = 24;
    public static final int IS_JOB_SAGE = 25;
    public static final int IS_JOB_VALKYLE = 26;
    public static final int IS_JOB_SAMURAI = 27;
    public static final int IS_JOB_LORD = 28;
    public static final int IS_JOB_NINJA = 29;
    public static final int IS_JOB_BARD = 30;
    public static final int IS_JOB_KUNGFU = 31;
    public static final int IS_JOB_RANGER = 32;
    /**
     * Codes 33 to 44 share the _0 suffix over element and state names.
     */
    public static final int IS_FIRE_0 = 33; //否(ﾃｨﾊﾟｰ前提)
    public static final int IS_ICE_0 = 34; //否(ﾃｨﾊﾟｰ前提)
    public static final int IS_THUNDER_0 = 35; //否(ﾃｨﾊﾟｰ前提)
    public static final int IS_SLEEP_0 = 36; 
    public static final int IS_PARALYS_0 = 37; 
    public static final int IS_SILENCE_0 = 38; 
    public static final int IS_POISON_0 = 39; 
    public static final int IS_FEAR_0 = 40; 
    public static final int IS_CRITICAL_0 = 41; //敵が死のﾀｸﾞを標準装備
    public static final int IS_DRIN_0 = 42; 
    public static final int IS_STONE_0 = 43; 
    public static final int IS_DEAD_0 = 44;
    /**
     * Codes 45 to 54 compare damage, levels, HP and the kind of action taken.
     */
    public static final int IS_ATTACK_DAMAGE_MAX = 45;
    public static final int IS_LV_MAX = 46;
    public static final int IS_LV_MIN = 47;
    public static final int IS_ACTION_MAGIC = 48;
    public static final int IS_ACTION_ATTACK = 49;
    public static final int IS_ACTION_DISPELL = 50;
    public static final int IS_HP_MAX = 51;
    public static final int IS_MAX_HP_MAX = 52;
    public static final int IS_MAX_HP_MIN = 53;
    public static final int IS_HP_MIN = 54;
    /**
     * IS_NOTHING at 55 sits between the stat block and the group and turn codes 56 to 60.
     */
    public static final int IS_NOTHING = 55; //何もない（切断用）
    public static final int IS_GROUP_3 = 56;
    public static final int IS_GROUP_1 = 57;
    public static final int IS_TURN_SAME = 58;
    public static final int IS_TURN_UPPER = 59;
    public static final int IS_TURN_LOWER = 60;
    /**
     * Codes 61 to 66 come in pairs for held items, event items and switches, with each negative
     * case one above its positive case.
     */
    public static final int IS_HAVE_ITEM = 61;
    public static final int IS_NO_HAVE_ITEM = 62;
    public static final int IS_EVENT_ITEM = 63;
    public static final int IS_NO_EVENT_ITEM = 64;
    public static final int IS_SWICTH_ON = 65; //スイッチが入っている
    public static final int IS_SWICTH_OFF = 66; //スイッチが入っていない
    /**
     * The block 67 to 72 ends the numbering, so a new condition would take 73.
     */
    public static final int IS_STORM = 67; //ストーム効果がｶｵｽされている
    public static final int IS_STOME_SHIELD = 68; //ｽﾄｰﾑｼｰﾙﾄﾞ効果がｶｵｽされている
    public static final int IS_ANTI_FIRE = 69; //ｺｰﾙﾄﾞ効果がｶｵｽされている
    public static final int IS_ANTI_THUNDER = 70; //ﾌｧｲｱｰ効果がｶｵｽされている
    public static final int IS_ANTI_ICE = 71; //サンダー効果がｶｵｽされている
    public static final int IS_POWER_UP = 72; //パワーアップ効果がｶｵｽされている
}
