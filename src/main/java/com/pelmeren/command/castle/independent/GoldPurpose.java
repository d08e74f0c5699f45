/*
 * Gold purpose: doubles gold, halves experience, adds no items and uses a material weight of ten.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.mainview.Main;

public class GoldPurpose extends PurposeBase {

	public GoldPurpose() {
		_CommandText = Main.getStringByName("earn_money");
		_gold = 2D;
		_exp = 0.5D;
		_item = 0;
		_material = 10;
	}

}
