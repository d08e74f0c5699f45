/*
 * Shared table of augment records read from FoodAugmentList.dat, queried by the id of the food
 * each augment targets.
 */
package com.pelmeren.food;

import com.pelmeren.augment.IAugment;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

public class FoodAugmentList extends FixedList {

	private static FoodAugmentList list = new FoodAugmentList();

	public FoodAugmentList() {
		this.className = "com.pelmeren.augment.Augment";
	}

	public static FoodAugmentList getInstance() {
		return list;
	}

	public ArrayList<IAugment> getAugmentList(int targetId) {

		ArrayList<IAugment> result = new ArrayList<IAugment>();
		// Iterates the static instance rather than this and builds a new list on each call; an id
		// with no match gives an empty list.
		for (IFixData i : list.values()) {
			IAugment e = (IAugment) i;
			if (e.getTargetId() == targetId) {
				result.add(e);
			}
		}
		return result;
	}
}
