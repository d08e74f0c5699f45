/*
 * Saves and restores the whole game state in SQLite by copying between tables and the app's global
 * singletons and static holders: party switches, gold, materials, chronicles, event treasures and
 * members. writeDB clears each table with DELETE and re-inserts the current state as SQL text
 * built by string concatenation, with every value wrapped in single quotes. readDB queries each
 * table and pushes the rows back into the same holders. The first constructor opens the helper's
 * writable database, while the second opens a file path read-only, so only the first can back
 * writeDB. getDataBase hands the open connection to other code.
 */
package com.pelmeren.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.GameSwitch;
import com.pelmeren.blackbox.PartyMaterialStock;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleData;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.chronicle.signet.Signet;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.event.EventList;
import com.pelmeren.event.EventTresure;
import com.pelmeren.event.Tresure;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStock;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.Gold;
import com.pelmeren.window.AutoMapBox;

import java.util.ArrayList;

/**  DBアクセスクラス */
public class DataSave {
	// データベース
	private SQLiteDatabase db;

	/** ストックデータ登録SQL */
	private final String SQL_STOCK_MATERIAL_INSERT = new String("INSERT INTO stock_material(item_count,item_no) VALUES(");
	/** マテリアルデータ登録SQL */
	private final String SQL_LST_MATERIAL_INSERT = new String("INSERT INTO lst_material(party_no,item_no) VALUES(");
	/** メンバーデータ登録SQL */
	private final String SQL_MEMBER_INSERT = new String("INSERT INTO members (member_id,"
				+ "member_name,"
				+ "hp,"
				+ "max_hp,"
				+ "magic,"
				+ "mpw_0,"
				+ "max_mpw_0,"
				+ "mpw_1,"
				+ "max_mpw_1,"
				+ "mpw_2,"
				+ "max_mpw_2,"
				+ "mpw_3,"
				+ "max_mpw_3,"
				+ "mpw_4,"
				+ "max_mpw_4,"
				+ "mpw_5,"
				+ "max_mpw_5,"
				+ "mpw_6,"
				+ "max_mpw_6,"
				+ "mpp_0,"
				+ "max_mpp_0,"
				+ "mpp_1,"
				+ "max_mpp_1,"
				+ "mpp_2,"
				+ "max_mpp_2," + "mpp_3,"
				+ "max_mpp_3,"
				+ "mpp_4,"
				+ "max_mpp_4,"
				+ "mpp_5,"
				+ "max_mpp_5,"
				+ "mpp_6,"
				+ "max_mpp_6,"
				+ "mpa_0,"
				+ "max_mpa_0,"
				+ "mpa_1,"
				+ "max_mpa_1,"
				+ "mpa_2,"
				+ "max_mpa_2,"
				+ "mpa_3,"
				+ "max_mpa_3,"
				+ "mpa_4,"
				+ "max_mpa_4,"
				+ "mpa_5,"
				+ "max_mpa_5,"
				+ "mpa_6,"
				+ "max_mpa_6,"
				+ "p_str,"
				+ "p_int,"
				+ "p_pie,"
				+ "p_vit,"
				+ "p_agi,"
				+ "p_dex,"
				+ "p_luk,"
				+ "lv,"
				+ "exp,"
				+ "gold,"
				+ "class_id,"
				+ "race_id,"
				+ "atri_id,"
				+ "sex_id,"
				+ "wc,"
				+ "ac,"
				+ "partypos,"
				+ "partyno,"
				+ "state,"
				+ "marks,"
				+ "rips,"
				+ "age,"
				+ "days,"
				+ "inmaze,"
				+ " item_0 ,"
				+ " item_1 ,"
				+ " item_2 ,"
				+ " item_3 ,"
				+ " item_4 ,"
				+ " item_5 ,"
				+ " item_6 ,"
				+ " item_7 ,"
				+ " item_8 ,"
				+ " item_9 , "
				+ "item_state_0 , "
				+ "item_state_1 , "
				+ "item_state_2 , "
				+ "item_state_3 , "
				+ "item_state_4 , "
				+ "item_state_5 , "
				+ "item_state_6 , "
				+ "item_state_7 , "
				+ "item_state_8 , "
				+ "item_state_9 , "
				+ "signet,"
				+ "maze_position,"
				+ "floor,"
				+ "x,"
				+ "y,"
				+ " potential_lv,"
				+ "potential_effect,"
				+ "potential_element,"
				+ "potential_value"
				+ ") VALUES");

	// コンストラクタ
	public DataSave(Context context) {
		DataSaveHelper dbHelper = new DataSaveHelper(context);
		// getWritableDatabase creates or upgrades save.db through DataSaveHelper's onCreate or
		// onUpgrade when needed.
		db = dbHelper.getWritableDatabase();
	}

	// 指定したDBファイルを読み取り専用で開くコンストラクタ
	public DataSave(Context context,String DBname){
		// Opens any database file by path in read-only mode, so writes through this instance fail
		// and it can serve only reads.
		db = SQLiteDatabase.openDatabase(DBname, null, SQLiteDatabase.OPEN_READONLY);
	}
	public SQLiteDatabase getDataBase(){
		return db;
	}

	/**
	 * データ書き出し
	 */
	public void writeDB() {
		// Every write method replaces its table's contents, so the save is a full snapshot rather
		// than an update. Each statement runs on its own with no enclosing transaction, so a
		// failure partway leaves the earlier tables already rewritten.
		writeParty();
		writeMaterialList();
		writeMaterialStock();
		writeEventTresure();
		writeItemChronicle();
		writeMonsterChronicle();
		writeMemberData();
		writeChronicleCount();
		writeChronicleComplete();
	}

	/**
	 * データ読み込み
	 */
	public void readDB() throws Exception{
		// Order matters: readParty runs after readChronicleCount. When the party table is empty,
		// its initMakeData calls Chronicles.initData after the stored counts have already been
		// loaded.
		readChronicleCount();
		readItemChronicle();
		readMonsterChronicle();
		readParty();
		readMaterialList();
		readMaterialStock();
		readEventTresure();
		readMemberData();
		readChronicleComplete();
	}

	/**
	 * パーティーデータ書き出し
	 */
	private void writeParty() {
		// A single party row with id 0 holds map text, switches, counters, play time, gold and the
		// event item string. The old row is deleted first so that primary key never collides.
		StringBuilder strSQL = new StringBuilder();
		strSQL.append("DELETE FROM party");
		db.execSQL(strSQL.toString());
		
		StringBuilder s = AutoMapBox.getAutoMapText();
		// Each value is placed inside single quotes by plain concatenation, so none of the texts
		// from AutoMapBox, GameSwitch or EventItemList may itself contain a single quote.
		String s1 = "INSERT INTO party(id,auto_map,switch_key,shop_item,monster_count,item_count,play_time,independent_training_data,text_data,gold,event_item ) VALUES('0','" + s.toString() + "','"
				+ GameSwitch.getSwitchText()
				+ "','"
				+ AllItem.getShopItemCount()
				+ "','"
				+ GameSwitch.getMonsterCount()
				+ "','"
				+ GameSwitch.getItemCount()
				+ "','"
				+ GameSwitch.getPlayTimeSecond()
				+ "','"
				+ GameSwitch.getIndependentTraining()
				+ "','"
				+GameSwitch.getTextData()
				+"','"
				+Gold.getGold()
				+"','"
				+EventItemList.getInstance().getSaveString()
				+ "')";
		db.execSQL(s1);
		
	}

	// マテリアルリストの書き出し
	private void writeMaterialList() {
		db.execSQL("DELETE FROM lst_material");
		// Null slots are skipped. Each remaining stock becomes one row of party number and
		// material id, and the id column is left for SQLite to assign.
		for (PartyMaterialStock s : PartyMaterialStockList.getInstance()) {
			if (s != null) {
				StringBuilder strSQL = new StringBuilder(SQL_LST_MATERIAL_INSERT);
				strSQL.append("'");
				strSQL.append(s.getPartyNo());
				strSQL.append("','");
				strSQL.append(s.getID());
				strSQL.append("')");
				db.execSQL(strSQL.toString());
			}
		}
	}

	/** マテリアルストックデータを書き出し */
	private void writeMaterialStock() {
		db.execSQL("DELETE FROM stock_material");
		MaterialStockList lst = MaterialStockList.getInstance();
		// Writes one row per non-null stock with its count and material id, the two values
		// readMaterialStock rebuilds it from.
		for (MaterialStock m : lst) {
			if (m != null) {
				StringBuilder strSQL = new StringBuilder(SQL_STOCK_MATERIAL_INSERT);
				strSQL.append("'");
				strSQL.append(m.getCount());
				strSQL.append("','");
				strSQL.append(m.getID());
				strSQL.append("')");
				db.execSQL(strSQL.toString());
			}
		}
	}

	/** モンスタークロニカルデータ登録 */
	private void writeMonsterChronicle() {
		db.execSQL("DELETE FROM monster_chronicle");
		// Builds id,count pairs, each ended by a colon. For example, monster 3 with 2 kills and
		// monster 5 with none give "3,2:5,0:". The whole list goes into one row with id 1.
		StringBuilder listData = new StringBuilder("");
		for (Monster i : AllMonster.getInstance()) {
			listData.append(i.getID() + ",");
			listData.append(i.getKillCount() + ":");
		}

		StringBuilder strSQL = new StringBuilder("INSERT INTO monster_chronicle("
				+ "id,"
				+ "list_data"
				+ ") VALUES( ");
		strSQL.append("'1','");
		strSQL.append(listData);
		strSQL.append("')");
		db.execSQL(strSQL.toString());
	}

	/** アイテムクロニカルデータ登録 */
	private void writeItemChronicle() {
		db.execSQL("DELETE FROM item_chronicle");
		// Uses the same format as the monster list, pairing each item id with its get count, and
		// saves it as row 1 of item_chronicle.
		StringBuilder listData = new StringBuilder("");
		for (Item i : AllItem.getInstance()) {
			listData.append(i.getID() + ",");
			listData.append(i.getGetCount() + ":");
		}
		StringBuilder strSQL = new StringBuilder("INSERT INTO item_chronicle("
				+ "id,"
				+ "list_data"
				+ ") VALUES( ");
		strSQL.append("'1','");
		strSQL.append(listData);
		strSQL.append("')");
		db.execSQL(strSQL.toString());
	}

	/** クロニカルの書き出し */
	private void writeChronicleCount() {
		db.execSQL("DELETE FROM chronicle_count");
		// Writes one row per chronicle entry, keyed by its id and holding its current count.
		for (ChronicleData i : Chronicles.getInstance()) {
			int id = i.getId();
			int count = i.getCount();
			db.execSQL("INSERT INTO chronicle_count(id,cnt) VALUES( '" + id
					+ "','" + count + "')");
		}
	}

	/** クロニカル達成状況の書き出し */
	private void writeChronicleComplete() {
		db.execSQL("DELETE FROM chronicle_complete");
		for (IFixData i : SignetMasters.getInstance().values()) {
			// Every value in SignetMasters is cast to Signet, so any other IFixData type there
			// throws ClassCastException. The completion state is stored as the integer from
			// getCompleteInteger.
			Signet ss = (Signet) i;
			int id = ss.getID();
			int completeInteger = ss.getCompleteInteger();
			db.execSQL("INSERT INTO chronicle_complete(id,complete) VALUES( '" + id
					+ "','" + completeInteger + "')");
		}
	}

	/**  イベント宝データを書き出し*/
	private void writeEventTresure() {
		String id;
		String nextItemId;
		String nextPopWalk;
		try {
			db.execSQL("DELETE FROM event_tresure");
			ArrayList<EventTresure> eventTresure = Tresure.getEventTresure();
			for (EventTresure t : eventTresure) {
				if (t != null) {
					id = "'" + t.id + "',";
					nextItemId = "'" + t.nextItemId + "',";
					nextPopWalk = "'" + t.nextPopWalk + "')";
					db.execSQL("INSERT INTO event_tresure(id,next_item_id,next_pop_walk) VALUES ("
							+ id
							+ nextItemId
							+ nextPopWalk);
				}
			}
		} catch (Exception e) {
			// 例外エラーを防ぐため初期化を強要
			EventList.getInstance().initEventTresure();
			// After the catch has reinitialised the event treasures, the same delete-and-insert is
			// tried once more. If that also throws, the list is reinitialised again and nothing
			// further is written, so the table can be left empty.
			try {
				db.execSQL("DELETE FROM event_tresure");
				ArrayList<EventTresure> eventTresure = Tresure.getEventTresure();
				for (EventTresure t : eventTresure) {
					if (t != null) {
						id = "'" + t.id + "',";
						nextItemId = "'" + t.nextItemId + "',";
						nextPopWalk = "'" + t.nextPopWalk + "')";
						db.execSQL("INSERT INTO event_tresure(id,next_item_id,next_pop_walk) VALUES ("
								+ id
								+ nextItemId
								+ nextPopWalk);
					}
				}
			} catch (Exception e1) {
				EventList.getInstance().initEventTresure();
			}
		}
	}

	/**  メンバーデータを書き出し*/
	private void writeMemberData() {
		// Members whose state list reports lost are not written, so they drop out of the save.
		// Each row's values come from Player.getSaveSQL appended after VALUES in
		// SQL_MEMBER_INSERT, so that text must supply the parenthesised values in the same column
		// order.
		db.execSQL("DELETE FROM members");
		for (Player p : AllMember.getInctance().getParty()) {
			if (!p.getStateList().isLost()) {
				StringBuilder sSQL = new StringBuilder(SQL_MEMBER_INSERT);
				sSQL.append(p.getSaveSQL());
				db.execSQL(sSQL.toString());
			}
		}
	}

	// パーティーの読み込み
	private void readParty() {
		// Only the first row is read, and a missing row means no save exists yet.
		Cursor c = db.query("party", new String[] { "auto_map,switch_key,shop_item,monster_count,item_count,play_time,independent_training_data,text_data,gold,event_item " },null, null, null, null,null);
		
		c.moveToFirst();
		if(c.getCount() > 0){
			AllMember.getInctance().setPartyNo(0);
			GameSwitch.setSwitchText(c.getString(c.getColumnIndex("switch_key")));

			GameSwitch.setInit(c.getInt(c.getColumnIndex("monster_count")),c.getInt(c.getColumnIndex("item_count")),c.getInt(c.getColumnIndex("play_time")),c.getString(c.getColumnIndex("independent_training_data")),c.getString(c.getColumnIndex("text_data")));
			
			AllItem.setShopItemCount(c.getString(c.getColumnIndex("shop_item")));
			StringBuffer s = new StringBuffer(c.getString(c.getColumnIndex("auto_map")));
			Gold.setGold(c.getInt(c.getColumnIndex("gold")));
			EventItemList.getInstance().setHaveDate(c.getString(c.getColumnIndex("event_item")));
			// The auto-map text is only applied when it is non-empty, so an empty stored string
			// leaves AutoMapBox as it was.
			if(s.length() > 0){
				AutoMapBox.setAutoMapText(s);
			}			
		}else{
			// No saved party means a new game, so defaults are set instead of loaded.
			initMakeData();
		}
		c.close();
	}
	
	
	/**
	 * New-game defaults: switches are cleared, counters and play time are zero with empty training
	 * and text data, chronicle counts are sized to ChronicleEnum's value count, and gold starts at
	 * 1000.
	 */
	private void initMakeData(){
		GameSwitch.clearSwitchText();
		GameSwitch.setKeyPortraitLayout(3);
		GameSwitch.setInit(0, 0, 0, "","");
		Chronicles.initData(ChronicleEnum.values().length);
		Gold.setGold(1000);
	}

	// マテリアルリストの読み込み
	private void readMaterialList() {
		Cursor c = db.query("lst_material", new String[] { "party_no", "item_no" }, null, null, null, null, null);
		c.moveToFirst();
		int intCount = c.getCount();
		PartyMaterialStockList pm = PartyMaterialStockList.getInstance();
		// The list is cleared first so reading twice does not duplicate stock. Each row's item_no
		// is looked up in MaterialMasterList and cast to Material before being added under its
		// party number.
		pm.clear();
		for (int i = 0; i < intCount; i++) {
			Material m = (Material) MaterialMasterList.getInstance().get(c.getInt(c.getColumnIndex("item_no")));
			pm.addMaterialStock(m, c.getInt(c.getColumnIndex("party_no")));
			c.moveToNext();
		}
		c.close();
	}

	// マテリアルストックの読み込み
	private void readMaterialStock() {
		Cursor c = db.query("stock_material", new String[] { "item_count", "item_no" }, null, null, null, null, null);
		c.moveToFirst();
		// レコード数を取得
		int stockCount = c.getCount();
		MaterialStockList ml = MaterialStockList.getInstance();
		// The list is cleared before refilling. The loop runs getCount times from the first row,
		// so an empty table leaves the list empty.
		ml.clear();
		for (int i = 0; i < stockCount; i++) {
			Material m = (Material) MaterialMasterList.getInstance().get(c.getInt(c.getColumnIndex("item_no")));
			ml.addMaterial(c.getInt(c.getColumnIndex("item_count")), m);
			c.moveToNext();
		}
		c.close();
	}

	/**  モンスタークロニカルデータ読み込み */
	private void readMonsterChronicle() {
		// カーソルオブジェクト
		Cursor c = db.query("monster_chronicle", new String[] {"id","list_data"}, null, null, null, null, "id ASC");
		// The cursor, ordered by id, is handed to AllMonster to parse the id,count list written by
		// writeMonsterChronicle, and it is not closed in this method.
		AllMonster.getInstance().loadChronicle(c);
	}

	/** アイテムクロニカルデータ読み込み */
	private void readItemChronicle() {
		// カーソルオブジェクト
		Cursor c = db.query("item_chronicle", new String[] { "id", "list_data" }, null, null, null, null, "id ASC");
		AllItem.getInstance().loadChronicle(c);
	}

	/** クロニカルの読み込み */
	private void readChronicleCount() {
		// カーソルオブジェクト
		Cursor c = db.query("chronicle_count", new String[] { "id", "cnt" }, null, null, null, null, "id ASC");
		Chronicles.loadData(c);	
	}

	/** クロニカル達成状況の読み込み */
	private void readChronicleComplete() {
		// カーソルオブジェクト
		Cursor c = db.query("chronicle_complete", new String[] { "id", "complete" }, null, null, null, null, "id ASC");
		SignetMasters.loadData(c);
	}

	/**   イベント宝データを読み込み */
	private void readEventTresure() {
		// try-with-resources closes the cursor on both paths. On success, rows are appended to the
		// existing Tresure list without clearing it first, while any exception clears the list and
		// reinitialises it.
		try (Cursor c = db.query("event_tresure", new String[] { "id", "next_item_id", "next_pop_walk" }, null, null, null, null, null)) {
			c.moveToFirst();
			int tresureCount = c.getCount();
			if(tresureCount == 0){
				// An empty table is treated as a fresh game, and the event treasures are
				// initialised instead of loaded.
				EventList.getInstance().initEventTresure();
			} else {
				ArrayList<EventTresure> eventTresure = Tresure.getEventTresure();
				for (int i = 0; i < tresureCount; i++) {
					EventTresure t = new EventTresure();
					t.id = c.getInt(c.getColumnIndex("id"));
					t.nextItemId = c.getInt(c.getColumnIndex("next_item_id"));
					t.nextPopWalk = c.getInt(c.getColumnIndex("next_pop_walk"));
					eventTresure.add(t);
					c.moveToNext();
				}
			}
		} catch (Exception e) {
			//例外エラーを防ぐため初期化を強要
			Tresure.getEventTresure().clear();
			EventList.getInstance().initEventTresure();
		}
	}

	/** メンバーデータの読み込み */
	private void readMemberData() {
		Cursor c = db.query("members", new String[] { 
				"member_id", 
				"member_name", 
				"hp", 
				"max_hp", 
				"magic", 
				"mpw_0", 
				"max_mpw_0", 
				"mpw_1",
				"max_mpw_1", 
				"mpw_2",
				"max_mpw_2", 
				"mpw_3", 
				"max_mpw_3", 
				"mpw_4", 
				"max_mpw_4", 
				"mpw_5", 
				"max_mpw_5",
				"mpw_6", 
				"max_mpw_6",
				"mpp_0", 
				"max_mpp_0", 
				"mpp_1", 
				"max_mpp_1", 
				"mpp_2", 
				"max_mpp_2", 
				"mpp_3", 
				"max_mpp_3", 
				"mpp_4", 
				"max_mpp_4", 
				"mpp_5",
				"max_mpp_5", 
				"mpp_6", 
				"max_mpp_6", 
				"mpa_0", 
				"max_mpa_0", 
				"mpa_1", 
				"max_mpa_1", 
				"mpa_2", 
				"max_mpa_2", 
				"mpa_3", 
				"max_mpa_3", 
				"mpa_4", 
				"max_mpa_4", 
				"mpa_5", 
				"max_mpa_5", 
				"mpa_6", 
				"max_mpa_6", 
				"p_str", 
				"p_int", 
				"p_pie", 
				"p_vit", 
				"p_agi", 
				"p_dex", 
				"p_luk", 
				"lv",
				"exp", 
				"gold", 
				"class_id",
				"race_id", 
				"atri_id", 
				"sex_id",
				"wc", 
				"ac", 
				"partypos", 
				"partyno,state", 
				"marks", 
				"rips", 
				"age", 
				"days", 
				"inmaze", 
				" item_0" , 
				"item_1" , 
				" item_2" , 
				"item_3" , 
				" item_4" , 
				"item_5" , 
				" item_6" , 
				"item_7" , 
				" item_8" , 
				"item_9" , 
				" item_state_0" , 
				"item_state_1" , 
				" item_state_2" , 
				"item_state_3" , 
				" item_state_4" , 
				"item_state_5" , 
				" item_state_6" , 
				"item_state_7" , 
				" item_state_8" , 
				"item_state_9" , 
				"signet",  
				"maze_position",  
				"floor",  
				"x",  
				"y",  
				"potential_lv",  
				"potential_effect",  
				"potential_element",  
				"potential_value"
		},null, null, null, null, null);
		
		AllMember al = AllMember.getInctance();
		// The member list is cleared, then each row is handed to the Player(Cursor) constructor,
		// which reads its own columns. Rows come in the table's natural order, since no ORDER BY
		// is given.
		al.getParty().clear();
		c.moveToFirst();
		int iCount = c.getCount();
		for (int i = 0; i < iCount; i++) {
			al.getParty().add(new Player(c));
			c.moveToNext();
		}
		c.close();
	}
}
