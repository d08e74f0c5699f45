/*
 * Shared family table read from FamilyMasterList.dat, with a lookup by either language's name.
 */
package com.pelmeren.family;

import com.pelmeren.fixdata.FixedList;

public class FamilyMasterList extends FixedList {

	private static FamilyMasterList _List = new FamilyMasterList();
	public static FamilyMasterList getInstance() {
		return _List;
	}

	public FamilyMasterList() {
		this.className = "com.pelmeren.family.Family";
	}

	/**
	 * Scans the static instance in insertion order and returns the first entry whose Japanese or
	 * English name equals type, or null when none does.
	 */
	public static Family getFamily(String type) {
		
		for (Integer mapKey : _List.keySet()) {
			Family data = (Family) _List.get(mapKey);
			if (data.getNameJp().equals(type)
					|| (data.getNameEn().equals(type))) {
				return data;
			}
		}
		return null;
	}
}
