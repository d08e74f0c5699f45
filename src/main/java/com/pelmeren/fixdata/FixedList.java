/*
 * Integer-keyed, insertion-ordered table of fixed records whose data file name comes from the
 * runtime subclass, such as FoodMasterList.dat.
 */
package com.pelmeren.fixdata;

import android.content.Context;

import com.pelmeren.data.LoadFile;

import java.util.LinkedHashMap;

public abstract class FixedList extends LinkedHashMap<Integer, IFixData> {

	protected String className;
	protected String fileName;

	protected FixedList() {
		this.fileName = this.getClass().getSimpleName()+".dat";
	}

	public void Load(Context c) {
		// Subclass constructors set className, which is passed to LoadFile.Load along with this
		// map.
		LoadFile.Load(c, fileName, className, this);
	}
}
