/*
 * Parses one encounter-group row into a group id, a floor, a rectangle and four monster ids.
 */
package com.pelmeren.character;

import android.graphics.Rect;

public class MonsterEncountGroupID {
	public int ID = 0;
	public int Floor = 0;
	public int[] MonsterId = new int[4];
	public Rect rect = new Rect(0, 0, 0, 0);

	public MonsterEncountGroupID(String[] MonData) {
		// Column 1 is skipped. Columns 3 to 6 fill the rectangle's left, top, right and bottom
		// edges, and columns 7 to 10 the monster ids.
		ID = Integer.parseInt(MonData[0]);
		Floor = Integer.parseInt(MonData[2]);
		rect.left = Integer.parseInt(MonData[3]);
		rect.top = Integer.parseInt(MonData[4]);
		rect.right = Integer.parseInt(MonData[5]);
		rect.bottom = Integer.parseInt(MonData[6]);
		MonsterId[0] = Integer.parseInt(MonData[7]);
		MonsterId[1] = Integer.parseInt(MonData[8]);
		MonsterId[2] = Integer.parseInt(MonData[9]);
		MonsterId[3] = Integer.parseInt(MonData[10]);
	}
}
