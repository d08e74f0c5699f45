/*
 * Rebuilds a PlayerParty from the rows of one table when characters are reincarnated. A subclass
 * names the table and columns through setData, and Load queries every row. For each row a fresh
 * Player is filled, first with the shared columns and then by the subclass's originalConvert,
 * which reads the same protected cursor c and writes into the protected newPlayer.
 */
package com.pelmeren.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.character.Player;
import com.pelmeren.job.JobList;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.race.RaceMasterList;

/**
 * 転生時にデータロードを行うクラス<br>
 * 実装の項目を入れる前にSetDataをする。<br>
 * 実装部分でクラスのフィールドを上書きできる つまり継承してるクラスの空間にnewされるものに上書き較照する
 */
public abstract class AbsLoadReincarnationData {
	//////////////////// フィールド
	/** 新パーティー **/
	private PlayerParty newparty = new PlayerParty();
	/** データベースへの接続 **/
	private SQLiteDatabase db;
	/** テーブル名 **/
	private String tableName;
	/** テーブルのフィールドリスト名 **/
	private String[] fieldList;
	/**  バッファデータ全体のカーソル **/
	protected Cursor c;
	/** レコード数 **/
	private int recordCount = 0;
	/** 変換中のプレイヤー **/
	protected Player newPlayer = new Player();

	///////////////////////// コンストラクタ
	public AbsLoadReincarnationData(SQLiteDatabase db) {
		this.db = db;
	}

	////////////////////// 情報
	/**
	 * データ登録
	 * @param tableName 取得テーブル名
	 * @param fieldList 取得フィールドリスト
	 */
	protected void setData(String tableName, String[] fieldList) {
		this.fieldList = fieldList;
		this.tableName = tableName;
	}

	/**
	 * ロード
	 */
	public PlayerParty Load() {
		// setData must have run first. The fieldList has to contain member_name, lv, class_id,
		// race_id, marks, rips and signet, because commonConvert looks each of them up by name.
		c = db.query(tableName, fieldList, null, null, null, null, null);
		c.moveToFirst();
		// レコード数を取得
		recordCount = c.getCount();
		convertPlayer();
		return newparty;
	}

	/** 
	 * 転生データ変換 
	 **/
	private void convertPlayer() {
		for (int i = 0; i < recordCount; i++) {
			// A new Player is made for each row so originalConvert never writes into one already
			// added to the party. newparty itself is made once per instance, so a second Load
			// appends to the same party.
			newPlayer = new Player();
			newparty.getParty().add(getPlayer(c));
			c.moveToNext();
		}
		c.close();
		c=null;
	}

	private void commonConvert() {
		// 名前
		newPlayer.setName(c.getString(c.getColumnIndex("member_name")));
		// レベル
		newPlayer.setLV(c.getInt(c.getColumnIndex("lv")));
		// 職業
		newPlayer.setJob(JobList.getNewInstance(c.getInt(c.getColumnIndex("class_id"))));
		//人種
		newPlayer.setRace(RaceMasterList.getNewRace(c.getInt(c.getColumnIndex("race_id"))));
		// 王冠数
		newPlayer.setMarks(c.getInt(c.getColumnIndex("marks")));
		// 前世数
		newPlayer.setRips(c.getInt(c.getColumnIndex("rips")));
		// シグネット数
		newPlayer.getSignet().addSignet(c.getInt(c.getColumnIndex("signet")));
	}

	/** 
	 * 新しいプレイヤー作成
	 */
	private Player getPlayer(Cursor c) {
		commonConvert();
		originalConvert();
		return newPlayer;
	}

	/** 
	 * オリジナルの変換
	 **/
	protected abstract void originalConvert();
}
