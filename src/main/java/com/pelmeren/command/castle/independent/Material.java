/*
 * Material purpose: material weight 50, one extra item, and reduced gold and experience.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.mainview.Main;

public class Material extends PurposeBase {

	public Material() {
		_CommandText = Main.getStringByName("earn_material");
		_gold = 0.1D;
		_exp = 0.4D;
		_item = 1;
		_material = 50;
	}
}
