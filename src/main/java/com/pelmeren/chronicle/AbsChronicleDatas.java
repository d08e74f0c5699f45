/*
 * Keeps chronicle counters as a list read by position. init rebuilds it with count zeroed entries
 * whose ids are 0 to count-1, inc bumps one entry by index, and load appends rows from a database
 * cursor.
 */
package com.pelmeren.chronicle;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * 実績リスト
 *
 */
public abstract class AbsChronicleDatas extends ArrayList<ChronicleData> {
	public AbsChronicleDatas() {
		super();
	}

	public void init(int count){
		clear();
		for( int i=0;i < count;i++ ){
			add(new ChronicleData(i, 0));
		}
	}

	/**
	 * カウントを増やします。
	 * ＊マニュアルなので、せっせと呼び出す必要があります。
	 *
	 * @param id
	 */
	public void inc(int id){
		get(id).incCount();
	}

	/**
	 * カーソルから、各IDのカウントを読み込んで追加します。
	 * カーソルは読み込み後に閉じます。
	 *
	 * @param cursor
	 */
	public void load( Cursor cursor ){
		cursor.moveToFirst();
		int stockCount = cursor.getCount();

		for( int i=0;i < stockCount;i++){
			// Column 0 is read as the id and column 1 as the count. Rows are appended after any
			// existing entries rather than merged into them.
			add(new ChronicleData(cursor.getInt(0), cursor.getInt(1)));
			cursor.moveToNext();
		}
		cursor.close();
	}
}
