/*
 * Singleton fixed list of item types keyed by number, with the known keys given as constants and
 * lookups that return entries cast to ItemType.
 */
package com.pelmeren.item.itemtype;

import com.pelmeren.fixdata.FixedList;

import java.util.Iterator;
import java.util.Set;

public class ItemTypeList extends FixedList {

	public static final int WEAPON = 1;
	public static final int SHIELD = 2;
	public static final int ARMOR = 3;
	public static final int GLOVES = 4;
	public static final int HELM = 5;
	public static final int ACCESSORY = 6;
	public static final int SCROLL = 7;
	public static final int MUSIC = 8;

	public static final int MAIN_WEAPON = 1;
	public static final int SUB_WEAPON = 2;
	private static ItemTypeList _List = new ItemTypeList();

	public static ItemTypeList getInstance() {
		return _List;
	}

	/**
	 * Returns the entry for the first key the key set's iterator yields, or null when the list
	 * holds no entries.
	 */
	public static ItemType getIItemType(String type) {
		Set<Integer> keySet = _List.keySet();
		Iterator<Integer> keyIte = keySet.iterator();
		Integer mapKey;
		ItemType itemType;
		if (keyIte.hasNext()) {
			mapKey = keyIte.next();
			itemType = (ItemType) _List.get(mapKey);
		} else {
			itemType = null;
		}
		return itemType;
	}

	public ItemTypeList() {
		this.className = "com.pelmeren.item.itemtype.ItemType";
	}

	public static ItemType getWeapon() {
		// Looks up the entry whose key is WEAPON, which is 1.
		return ((ItemType) _List.get(WEAPON));
	}

}
