/*
 * Names each chronicle counter. Chronicles uses a constant's ordinal as the index into its list,
 * so the order of constants fixes which entry each counter reads and writes.
 */
package com.pelmeren.chronicle;

public enum ChronicleEnum {
    /** 呪文とかマニュアルでカウントアップする。 */
    GET_ITEM_COUNT,
	/**
	 * Inserting a constant anywhere shifts the ordinal of every later one, so entries stored by
	 * position would then be read under other names.
	 */
	KILL_MONSTER_COUNT,
	STABLE_COUNT,
	COTS_COUNT,
	ECONOMY_COUNT,
	SUITE_COUNT,
	ROYALROOM_COUNT,
	/** ボルタック通過時にカウントAPする */
	BOLTAC_SELL_COUNT,
	TEMPLE_COUNT,
	TEMPLE_GOLD_COUNT,
	REMOVE_TRAP_COUNT,
	TRAP_MISS_COUNT,
	/** データから計算する。 */
	ITEM_LIST_COUNT,
	/** データから計算する。 */
	MONSTER_LISTCOUNT,
	/** リザルトで判定、カウントAPする。 */
	WIN_COUNT,
	/** 攻撃時に集計とカウントUPする。 */
	CRITICAL_COUNT,
	/** ダメージ時にAPする */
	CRITICALED_COUNT,
	/** 職業のドレインメソッドで数えてカウントAPする */
	DRAIN_COUNT,
	/** 職業のアイデンティファイメソッドで数え カウントAP */
	IDENT_COUNT,
	IDENT_MISS_COUNT,
	COMPOSE_COUNT,
	/** 闘技場でアイテム賞入手時に"1"足してね */
	COMPOSE_COMPLITE,
	/** 金を得た時に得た分だけカウントAPする（＊上限があるか？）*/
	GOLD_COUNT,
	/** 今日の料理呪文発動時に１アップしようぜ */
	LUNCH_COUNT,
	ANOTHER_BOSS_COUNT,
	/** ID＝100以上のレアリティを入手したらカウントUP */
	RARITY_COUNT,
	FLOOR_TRAP_CUONT,
    TELEPORTER_COUNT,
	/** 石化した時にAP */
	IN_STONE_COUNT,
	/** ロストしたときにAPする。 */
	LOST_COUNT,
	/** 敗走エフェクト処理時にAP */
	RUNAWAY_COUNT,
	BATTALE_KILL_COUNT,
	/** クリア時にAP */
	CLEAR_COUNT,
	/** 壁にぶつかったらね */
	WALL_COUNT,
	/**
	 * FIGHTER_LV through ALCMYST_LV form one contiguous run of job-level counters, followed by
	 * MAX_LV and ALL_COMPLETE.
	 */
	FIGHTER_LV,
	PRIEST_LV,
	WIZARD_LV,
	THIF_LV,
	SAGE_LV,
	SAMURAI_LV,
	LOAR_LV,
	NINJA_LV,
	RANGER_LV,
	KUNGFU_LV,
	BARD_LV,
	VALKYRIE_LV,
	ALCMYST_LV,
	MAX_LV,
	ALL_COMPLETE,
	INDEPENDENT_COUNT,
    POTENTIAL_COUNT,
    /** 自分自身への攻撃*/
    ONESELF_COUNT,
    /** 略奪への再遭遇*/
    STEAL_COUNT,
    /** 誕生日にプレイした設定*/
    HAPPY_BIRTHDAY,
    /** ボケをプレイした*/
    SENILITY_DEATH
}
