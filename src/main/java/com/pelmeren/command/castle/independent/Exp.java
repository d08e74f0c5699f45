/*
 * Experience purpose: gold scaled by 0.1, experience by 1.5, no extra items, material weight five.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.mainview.Main;

public class Exp extends PurposeBase {

	public Exp() {
		_CommandText = Main.getStringByName("earn_exp");
		_gold = 0.1D;
		_exp = 1.5D;
		_item = 0;
		_material = 5;
	}
}
