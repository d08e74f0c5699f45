/*
 * Singleton list that merges materials by id: an add first looks for an existing entry with a
 * linear search and raises its count, otherwise it appends a new entry.
 */
package com.pelmeren.material;

import java.util.ArrayList;

/**
 * Castle stock of materials, one entry per material id.
 */
public class MaterialStockList extends ArrayList<MaterialStock> {
	private static MaterialStockList lst = new MaterialStockList();

	private MaterialStockList() {
	}

	public static MaterialStockList getInstance() {
		return lst;
	}

	public void addMaterial(Material newMaterial) {
		addMaterial(1, newMaterial);
	}

	/**
	 * Adds the count to the entry with the same material id, or appends a new entry. A null
	 * material is ignored.
	 */
	public void addMaterial(int count, Material newMaterial) {
		if (newMaterial == null)
			return;
		MaterialStock m = getMaterial(newMaterial.getID());
		// A merged add keeps the entry's original Material object and changes only the count;
		// example: 2 of id 4 in stock, adding 3 of id 4 leaves one entry at 5.
		if (m != null)
			m.addCount(count);
		else
			add(new MaterialStock(newMaterial, count));
	}

	/**
	 * @return the entry for the material id, or null when there is none
	 */
	public MaterialStock getMaterial(int materialId) {
		for (MaterialStock m : this) {
			if (m.getID() == materialId)
				return m;
		}
		return null;
	}
}
