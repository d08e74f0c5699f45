/*
 * Holds one process-wide list of material stocks, each tagged with a party number.
 * addMaterialStock appends while under the cap and getMaterialStock filters by party.
 */
package com.pelmeren.blackbox;

import com.pelmeren.material.Material;

import java.util.ArrayList;

public class BlackBox {

	private static BlackBox _lst = new BlackBox();

	private final int MAX_MATERIAL = 30;

	private BlackBox() {
		MaterialStockList = new ArrayList<PartyMaterialStock>();
	}

	public static BlackBox getInstance() {
		return _lst;
	}

	public void addMaterialStock(Material newMaterial, int PartyNo) {
		// The cap counts every party's entries together, so once 30 are held, further adds are
		// dropped without notice.
		if (MaterialStockList.size() < MAX_MATERIAL)
			MaterialStockList.add(new PartyMaterialStock(newMaterial, PartyNo));
	}

	public ArrayList<PartyMaterialStock> getMaterialStock(int PartyNo) {
		ArrayList<PartyMaterialStock> result = new ArrayList<PartyMaterialStock>();

		for (PartyMaterialStock p : MaterialStockList) {
			if (p.getPartyNo() == PartyNo)
				result.add(p);
		}
		return result;
	}

	private ArrayList<PartyMaterialStock> MaterialStockList;
}
