/*
 * Strategy costing 1500 gold per floor, with power 1.5, three extra items and four hours plus 25
 * minutes per floor.
 */
package com.pelmeren.command.castle.independent;

public class Hard extends StrategyBase {

	public Hard() {
	 	_CommandText = "Heart Of Fake        1500G x 階層";
		_scenario = "Heart Of Fake";
		_dead = 12;
		_power = 1.5D;
		_cost = 1500;
		_itemCount = 3;
		_itemLV = 5;
		_hour = 4;
		_minuts = 25;
	}

}
