/*
 * Top strategy: 10000 gold per floor, power 2.5; IndependentMenu requires every member to hold the
 * clear signet.
 */
package com.pelmeren.command.castle.independent;

public class VeryHard extends StrategyBase {

	public VeryHard() {
	 	_CommandText = "Lui The Last Battle 10000G x 階層";
		_scenario = "Lui The Last Battle";
		_dead = 20;
		_power = 2.5D;
		_cost = 10000;
		_itemCount = 3;
		_itemLV = 8;
		_hour = 6;
		_minuts = 30;
	}

}
