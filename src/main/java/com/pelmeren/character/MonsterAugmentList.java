/*
 * Keeps augment master data in one shared instance, loaded as objects of the class named in
 * className. It answers which augments belong to a monster id by scanning every entry.
 */
package com.pelmeren.character;

import com.pelmeren.augment.IAugment;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;
import java.util.Iterator;

public class MonsterAugmentList extends FixedList {

	private static MonsterAugmentList list = new MonsterAugmentList();
	
	public MonsterAugmentList() {
		className = "com.pelmeren.augment.Augment";
	}
	
	public static MonsterAugmentList getInstance() {
		return list;
	}

	public ArrayList<IAugment> getAugmentList(int targetId) {
		ArrayList<IAugment> result = new ArrayList<IAugment>();
		
		// Linear scan over all entries. An id with no augments yields an empty list, not null.
		Iterator<IFixData> iterator = list.values().iterator();
		while (iterator.hasNext()) {
			IAugment e = (IAugment) iterator.next();
			if (e.getTargetId() == targetId) {
				result.add(e);
			}
		}
		return result;
	}
}
