/*
 * Middle strategy: 800 gold per floor, power 1.2, three hours plus 15 minutes per floor.
 */
package com.pelmeren.command.castle.independent;

public class Nomal extends StrategyBase {

	public Nomal() {
	 	_CommandText = "Like @ Demon          800G x 階層";
		_scenario = "Like @ Demon";
		_dead = 7;
		_power = 1.2D;
		_cost = 800;
		_itemCount = 1;
		_itemLV = 3;
		_hour = 3;
		_minuts = 15;
	}

}
