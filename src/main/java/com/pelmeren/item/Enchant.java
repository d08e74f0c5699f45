/*
 * Links an item id to a family record, parsed from a row of id, item id and family key.
 */
package com.pelmeren.item;

import com.pelmeren.family.Family;
import com.pelmeren.family.FamilyMasterList;
import com.pelmeren.family.IFamily;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public class Enchant extends AbsObject implements IFixData, IFamily {

	private int _itemID;
	private Family _Family;

	public void setData(String[] data) {
		this.id = Integer.parseInt(data[0]);
		this._itemID = Integer.parseInt(data[1]);
		// FamilyMasterList must be loaded first; a missing key leaves _Family null.
		this._Family = (Family) FamilyMasterList.getInstance().get(Integer.parseInt(data[2]));
	}

	public Family getFamily() {
		return this._Family;
	}

	public int getItemID() {
		return this._itemID;
	}
}
