/*
 * Preset list of four purposes; unlike SetPurpose, it omits Material and puts Gold before Exp.
 */
package com.pelmeren.command.castle.independent;

import java.util.ArrayList;

public class PurposeList extends ArrayList<PurposeBase> {

	public PurposeList() {
		add(new Balance());
		add(new GoldPurpose());
		add(new Exp());
		add(new Item());
	}
}
