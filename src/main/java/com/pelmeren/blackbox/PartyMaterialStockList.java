/*
 * Keeps every party's material stock in one singleton list and filters it by party number on each
 * query, with a limit of MAX_MATERIAL entries per party. Stocks enter either as a Material object
 * or as a parsed message of master-list indexes. They move between parties with unionStock and
 * leave one at a time by name or all at once for a party.
 */
package com.pelmeren.blackbox;

import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class PartyMaterialStockList extends ArrayList<PartyMaterialStock> {
	public static final int MAX_MATERIAL = 30;
	private static PartyMaterialStockList lst = new PartyMaterialStockList();

	private PartyMaterialStockList() {
	}

	public static PartyMaterialStockList getInstance() {
		return lst;
	}

	public static String getString(int PartyNo) {
		// Gives the label text followed by "count / 30"; a party holding 12 gets the label and
		// then "12 / 30".
		return Main.getStringByName("material_count") + lst.getPartyStockCount(PartyNo) + " / " + PartyMaterialStockList.MAX_MATERIAL;
	}

	public int getPartyStockCount(int PartyNo) {
		int result = 0;
		for (PartyMaterialStock i : this) {
			if (i.getPartyNo() == PartyNo)
				result++;
		}
		return result;
	}

	public void sort() {
		Collections.sort(this, new MaterialSort());
	}

	public boolean canAdd(int PartyNo) {
		// Only this party's entries are counted, so each party has its own limit of 30.
		return (getPartyStocList(PartyNo).size() < MAX_MATERIAL);
	}

	public void addMaterialStock(int PartyNo, String[] lst) {
		Material newMaterial;
		// 先頭にコマンドNo、終わりに改行が入っているので取り除く。
		for (int i = 1; i < lst.length - 1; i++) {
			newMaterial = (Material) MaterialMasterList.getInstance().get(Integer.parseInt(lst[i]));
			PartyMaterialStockList.getInstance().addMaterialStock(newMaterial, PartyNo);
		}
	}

	public void addMaterialStock(Material newMaterial, int PartyNo) {
		if (canAdd(PartyNo))
			lst.add(new PartyMaterialStock(newMaterial, PartyNo));
	}

	public ArrayList<PartyMaterialStock> getPartyStocList(int PartyNo) {
		ArrayList<PartyMaterialStock> result = new ArrayList<PartyMaterialStock>();
		for (PartyMaterialStock i : this) {
			if (i.getPartyNo() == PartyNo)
				result.add(i);
		}
		return result;
	}

	public void unionStock(int oldPartyNo, int newPartyNo) {

		for (PartyMaterialStock i : this) {
			if (i.getPartyNo() == oldPartyNo)
				i.setPartyNo(newPartyNo);
		}
	}

	public void removeStock(String MaterialName, int PartyNo) {

		for (Iterator<PartyMaterialStock> ite = this.iterator(); ite.hasNext();) {
			PartyMaterialStock p = ite.next();
			// Removes only the party's first match by the name camp/Material lists.
			if (p.getPartyNo() == PartyNo && p.getMaterial().getName().equals(MaterialName)) {
				// Removing through the iterator rather than the list avoids a
				// ConcurrentModificationException during the scan.
				ite.remove();
				break;
			}
		}
	}

	public void removePartyStock(int PartyNO) {

		for (Iterator<PartyMaterialStock> ite = this.iterator(); ite.hasNext();) {
			PartyMaterialStock p = ite.next();
			if (p.getPartyNo() == PartyNO)
				ite.remove();
		}
		// Puts the remaining stocks back in ascending material ID order.
		sort();
	}
}
