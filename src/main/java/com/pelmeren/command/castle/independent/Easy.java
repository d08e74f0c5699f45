/*
 * Cheapest strategy: 300 gold per floor, power 1, death value 3, and one hour plus ten minutes per
 * floor.
 */
package com.pelmeren.command.castle.independent;

public class Easy extends StrategyBase {

	public Easy() {
	 	_CommandText = "End Of Destiny        300G x 階層";
		_scenario = "End Of Destiny";
		_dead = 3;
		_power = 1;
		_cost = 300;
		_itemCount = 0;
		_itemLV = 1;
		_hour = 1;
		_minuts = 10;
	}

}
