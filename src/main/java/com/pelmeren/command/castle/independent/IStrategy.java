/*
 * Duration, risk, cost and loot values that a strategy supplies to IndependentTraining's result
 * calculations.
 */
package com.pelmeren.command.castle.independent;

public interface IStrategy {

	int getMinuts();
	int getHour();
	int getDead();
	int getCost();
	int getItemCount();
	int getItemLV();
	double getPower();

}
