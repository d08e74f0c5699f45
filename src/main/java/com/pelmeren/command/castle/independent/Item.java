/*
 * Item purpose: ten extra items and material weight ten, at the cost of gold and experience.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.mainview.Main;

public class Item extends PurposeBase {

	public Item() {
		_CommandText = Main.getStringByName("earn_item");
		_gold = 0.1D;
		_exp = 0.3D;
		_item = 10;
		_material = 10;
	}
}
