/*
 * Orders players by party position, placing those who cannot act after those who can.
 */
package com.pelmeren.character;

import java.util.Comparator;

public class PartyOrderSort implements Comparator<Object> {
	public PartyOrderSort() {
	}

	public int compare(Object object1, Object object2) {
		Player p1 = (Player) object1;
		Player p2 = (Player) object2;

		int int1 = 0;
		int int2 = 0;
		
		// Adding 100 moves a disabled player behind active ones. For example, position 1 unable to
		// act compares as 101 against an able position 3.
		if (!p1.getStateList().canAction()) int1 = 100;
		if (!p2.getStateList().canAction()) int2 = 100;
		
		return (p1.PartyPos+int1) - (p2.PartyPos+int2);
	}
}
