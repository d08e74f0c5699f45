/*
 * Purpose preset with half gold, full experience, three extra items and material weight five.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.mainview.Main;

public class Balance extends PurposeBase {

	public Balance() {
		_CommandText = Main.getStringByName("normal_battle");
		_gold = 0.5D;
		_exp = 1.0D;
		_item = 3;
		_material = 5;
	}
}
