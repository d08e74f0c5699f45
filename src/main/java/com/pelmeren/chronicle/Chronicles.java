/*
 * Holds the single shared chronicle list. addCount and setCount find an entry by the enum ordinal,
 * change it, then pass the entry's new total to SignetMasters.setSignet.
 */
package com.pelmeren.chronicle;

import android.database.Cursor;

import com.pelmeren.chronicle.signet.SignetMasters;

/**
 * ギルドタブ、アイテムタブ
 *
 */
public class Chronicles extends AbsChronicleDatas {
	private static Chronicles singleton=new Chronicles();

	public static Chronicles getInstance() {
		return singleton;
	}

	public static void initData(int count){
		singleton.init(count);
	}

	public static void addCount(ChronicleEnum id,int count){
		// The list must already hold an entry at this ordinal, from initData or loadData, or get
		// throws IndexOutOfBoundsException.
		singleton.get( id.ordinal() ).add(count);
		SignetMasters.setSignet(id,singleton.get( id.ordinal() ).getCount());
	}

	public static void setCount(ChronicleEnum id,int count){
		singleton.get( id.ordinal() ).setCount( count );
        SignetMasters.setSignet(id, singleton.get(id.ordinal()).getCount());
	}

	public static boolean isComplete(int id){
		return singleton.get( id ).isComplete();
	}

	private static final int MAX_COUNT=49;

	public static void loadData( Cursor cursor ){
		singleton.load(cursor);
	}
}
