/*
 * All four strategies, including VeryHard, which IndependentMenu offers only after the game-clear
 * flag is set.
 */
package com.pelmeren.command.castle.independent;

import java.util.ArrayList;

public class StrategyList extends ArrayList<StrategyBase> {

	public StrategyList() {
		add(new Easy());
		add(new Nomal());
		add(new Hard());
		add(new VeryHard());
	}
}
