/*
 * Defines the SQLite schema for save.db and rebuilds it whenever the version changes. onCreate
 * creates the nine tables that DataSave writes and reads, each with an integer primary key id.
 * onUpgrade drops them all and calls onCreate, so a version change throws away every saved game
 * rather than migrating it. SQLiteOpenHelper picks which callback runs by comparing DB_VERSION
 * with the version stored in the file when the database is opened.
 */
package com.pelmeren.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**  セーブDBのヘルパークラス*/
public class DataSaveHelper extends SQLiteOpenHelper{ 
    /** DBの名*/
    private static final String DB_NAME = "save.db" ;
    /** 今のバージョン*/
    private static final int DB_VERSION = 5;
	
    //コンストラクタ
    public DataSaveHelper(Context context){
    	// Raising DB_VERSION makes the next getWritableDatabase call run onUpgrade, which wipes
    	// existing saves.
    	super(context, DB_NAME, null, DB_VERSION);
    }

	/**
	 * Runs only when save.db does not yet exist. Every table uses IF NOT EXISTS, so the repeat
	 * call from onUpgrade cannot fail on a table that is still there.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// party holds a single row, id 0 from writeParty. play_time is declared text although
		// GameSwitch supplies seconds, and SQLite's type affinity lets DataSave read it back with
		// getInt.
		db.execSQL(
				 "CREATE TABLE IF NOT EXISTS party " 
	               + "(" 
		           + "id integer primary key" 
		           + ",  auto_map text "
		           + ", switch_key text "
		           + ", shop_item text"  
		           + ", monster_count integer"
		           + ",item_count integer"
		           + ", play_time text"
		           + ",independent_training_data text"
		           + ", text_data text"
		           + ",gold integer"
		           + ",event_item text"
		           + ")");
		
	    // DataSave's inserts never supply id, so SQLite assigns it as the rowid, and party_no and
	    // item_no are the only values read back.
	    db.execSQL("CREATE TABLE IF NOT EXISTS " +
	            "lst_material" +
	            "(" +
	            "id integer primary key" +
	            ",party_no integer" +
	            ",item_no integer" +
	            ")"
	            );
	    db.execSQL("CREATE TABLE IF NOT EXISTS " +
        "stock_material" +
        "(" +
        "id integer primary key" +
        ",item_count integer" +
        ",item_no integer" +
        ")"
        );

	    // id here is the treasure's own id from EventTresure, so duplicate ids in the list make
	    // the insert fail on the primary key.
	    db.execSQL("CREATE TABLE IF NOT EXISTS " 
	    		 +"event_tresure(" 
	    	    +"id integer primary key" 
	    		+",next_item_id integer"
	    		+",next_pop_walk integer"
	            +")");
	    // Both chronicle list tables keep one text row, id 1, holding the whole id,count: list.
	    db.execSQL("CREATE TABLE IF NOT EXISTS " 
	    		+"item_chronicle("
	    		+"id integer primary key "
	    		+",list_data text"
	    		+")");
	    db.execSQL("CREATE TABLE IF NOT EXISTS " 
	    		+"monster_chronicle("
	    		+"id integer primary key "
	    		+",list_data text"
	    		+")");

	    // chronicle_count and chronicle_complete store one row per chronicle or signet id.
	    db.execSQL("CREATE TABLE IF NOT EXISTS " 
	    		+"chronicle_count("
	    		+"id integer primary key "
	    		+",cnt integer"
	    		+")");
	    db.execSQL("CREATE TABLE IF NOT EXISTS " 
	    		+"chronicle_complete("
	    		+"id integer primary key "
	    		+",complete integer"
	    		+")");
	    // members declares mpw, mpp and mpa columns up to index 8, while DataSave's insert and
	    // query name only indexes 0 to 6, so indexes 7 and 8 stay NULL. magic and state are text,
	    // and every other column is integer.
	    String strSQL= "CREATE TABLE IF NOT EXISTS "
		       +"members ( member_id integer primary key"
		       +", member_name text"
		       +",  hp integer"
		       +", max_hp integer"
		       +", magic text"
		       +", mpw_0 integer"
		       +", max_mpw_0 integer"
		       +", mpw_1 integer"
		       +", max_mpw_1 integer"
		       +", mpw_2 integer"
		       +", max_mpw_2 integer"
		       +", mpw_3 integer"
		       +", max_mpw_3 integer"
		       +", mpw_4 integer"
		       +", max_mpw_4 integer"
		       +", mpw_5 integer"
		       +", max_mpw_5 integer"
		       +", mpw_6 integer"
		       +", max_mpw_6 integer"
		       +", mpw_7 integer"
		       +", max_mpw_7 integer"
		       +", mpw_8 integer"
		       +", max_mpw_8 integer"
		       +", mpp_0 integer"
		       +", max_mpp_0 integer"
		       +", mpp_1 integer"
		       +", max_mpp_1 integer"
		       +", mpp_2 integer"
		       +", max_mpp_2 integer"
		       +", mpp_3 integer"
		       +", max_mpp_3 integer"
		       +", mpp_4 integer"
		       +", max_mpp_4 integer"
		       +", mpp_5 integer"
		       +", max_mpp_5 integer"
		       +", mpp_6 integer"
		       +", max_mpp_6 integer"
		       +", mpp_7 integer"
		       +", max_mpp_7 integer"
		       +", mpp_8 integer"
		       +", max_mpp_8 integer"
		       +", mpa_0 integer"
		       +", max_mpa_0 integer"
		       +", mpa_1 integer"
		       +", max_mpa_1 integer"
		       +", mpa_2 integer"
		       +", max_mpa_2 integer"
		       +", mpa_3 integer"
		       +", max_mpa_3 integer"
		       +", mpa_4 integer"
		       +", max_mpa_4 integer"
		       +", mpa_5 integer"
		       +", max_mpa_5 integer"
		       +", mpa_6 integer"
		       +", max_mpa_6 integer"
		       +", mpa_7 integer"
		       +", max_mpa_7 integer"
		       +", mpa_8 integer"
		       +", max_mpa_8 integer"
		       +", p_str integer"
		       +", p_int integer"
		       +", p_pie integer"
		       +", p_vit integer"
		       +", p_agi integer"
		       +", p_dex integer"
		       +", p_luk integer"
		       +", lv  "
		       +"integer"
		       +", exp integer"
		       +", gold integer"
		       +", class_id"
		       +"  integer"
		       +", race_id integer"
		       +", atri_id integer"
		       +", sex_id integer"
		       +", wc integer"
		       +", ac integer"
		       +", partypos integer"
		       +", partyno integer"
		       +", state text"
		       +", marks integer"
		       +", rips integer"
		       +", age integer" 
		       +", days integer"
		       +", inmaze integer"
		       +", item_0 "
		       +" integer"
		       +", item_1 "
		       +" integer"
		       +", item_2 "
		       +" integer"
		       +", item_3 "
		       +" integer"
		       +", item_4 "
		       +" integer"
		       +", item_5 "
		       +" integer"
		       +", item_6 "
		       +" integer"
		       +", item_7 "
		       +" integer"
		       +", item_8 "
		       +" integer"
		       +", item_9 "
		       +" integer"
		       +", item_state_0 "
		       +" integer"
		       +", item_state_1 "
		       +" integer"
		       +", item_state_2 "
		       +" integer"
		       +", item_state_3 "
		       +" integer"
		       +", item_state_4 "
		       +" integer"
		       +", item_state_5 "
		       +" integer"
		       +", item_state_6 "
		       +" integer"
		       +", item_state_7 "
		       +" integer"
		       +", item_state_8 "
		       +" integer"
		       +", item_state_9 "
		       +" integer"
		       +", signet"
		       +" integer"
		       +",  maze_position"
		       +" integer"
		       +",  floor"
		       +" integer"
		       +",  x"
		       +" integer"
		       +",  y"
		       +" integer"
		       +",  potential_lv"
		       +" integer"
		       +",  potential_effect"
		       +" integer"
		       +",  potential_element"
		       +" integer"
		       +",  potential_value"
		       +" integer"
		       +" )";
        db.execSQL(strSQL);
    }

	// データベースアップグレードのためのメソッド
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Tables are dropped whatever oldVersion and newVersion are, so every upgrade discards all
		// save data. shop_item is dropped as well, although onCreate does not create it.
		db.execSQL("drop table if exists party"); // テーブルを削除
		db.execSQL("drop table if exists shop_item");
		db.execSQL("drop table if exists members");
		db.execSQL("drop table if exists stock_material");
		db.execSQL("drop table if exists lst_material");
		db.execSQL("drop table if exists event_tresure");
		db.execSQL("drop table if exists item_chronicle");
		db.execSQL("drop table if exists monster_chronicle");
		db.execSQL("drop table if exists chronicle_count");
		db.execSQL("drop table if exists chronicle_complete");
		// Recreating the tables leaves the database empty at the current schema.
		onCreate(db); // テーブルを再作成
	}

}
