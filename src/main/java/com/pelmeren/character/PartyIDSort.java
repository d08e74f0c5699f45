/*
 * Casts both objects to Player and subtracts their IDs, so a non-Player argument throws
 * ClassCastException.
 */
package com.pelmeren.character;

import java.util.Comparator;

/**
 * ID昇順
 */
public class PartyIDSort implements Comparator<Object> {
	public PartyIDSort() {
	}

	public int compare(Object object1, Object object2) {
		return ((Player) object1).getID() - ((Player) object2).getID();
	}
}
