/*
 * Master list of materials, created once when the class loads and shared through getInstance;
 * getRandomMaterial draws one id from those allowed on a floor.
 */
package com.pelmeren.material;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

import java.util.ArrayList;

public class MaterialMasterList extends FixedList {

	private static MaterialMasterList list = new MaterialMasterList();

	/**
	 * Private, so getInstance is the only instance; it reads "MaterialMasterList.dat".
	 */
	private MaterialMasterList() {
		this.className = "com.pelmeren.material.Material";
	}

	public static MaterialMasterList getInstance() {
		return list;
	}

	/**
	 * ランダムな素材IDを返す
	 * 
	 * @param floor
	 *            階数
	 * @return 階数以下で手に入る素材のID。該当がなければ全素材から選ぶ
	 */
	public static int getRandomMaterial(int floor) {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (IFixData d : list.values()) {
			if (((Material) d).getFloor() <= floor)
				ids.add(d.getID());
		}
		if (ids.isEmpty())
			ids.addAll(list.keySet());
		// The roll is used directly as an index into ids, so it must fall in 0..size()-1; example:
		// three eligible ids need a roll of 0, 1 or 2.
		return ids.get(Dice.getValue(1, ids.size(), -1));
	}
}
