/*
 * Multipliers and bonuses that a purpose feeds into IndependentTraining's gold, experience, item
 * and material calculations.
 */
package com.pelmeren.command.castle.independent;

public interface IPurpose {

	double getGold();
	double getExp();
	int getItem();
	int getMaterial();

}
