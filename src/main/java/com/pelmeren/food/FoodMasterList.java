/*
 * Shared food table from FoodMasterList.dat; the private constructor keeps the static instance the
 * only one.
 */
package com.pelmeren.food;

import com.pelmeren.fixdata.FixedList;

public class FoodMasterList extends FixedList {

	private static FoodMasterList list = new FoodMasterList();

	private FoodMasterList() {
		this.className = "com.pelmeren.food.Food";
	}

	public static FoodMasterList getInstance() {
		return list;
	}
}
