/*
 * Orders PartyMaterialStock objects by ascending material ID; any other argument type fails the
 * cast.
 */
package com.pelmeren.blackbox;

import java.util.Comparator;

public class MaterialSort implements Comparator<Object> {
	@Override
	public int compare(Object p1, Object p2) { // ID昇順
		return ((PartyMaterialStock) p1).getID() - ((PartyMaterialStock) p2).getID();
	}
}
