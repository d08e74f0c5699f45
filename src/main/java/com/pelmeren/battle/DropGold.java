/*
 * Makes the party lose gold equal to 500 times the attacker's level, but never more than the party
 * holds.
 */
package com.pelmeren.battle;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;

public class DropGold extends AbsBattleAction {

	@Override
	public void execute() {
		msg = new StringBuilder(attacker.getName() + Main.getStringByName("battle_drop_gold"));
		int gold = Gold.getGold();
		int dropGold = attacker.getLV() * 500;
		// For a level-3 attacker the loss is 1500. With only 1000 gold held, all 1000 is removed
		// and the total reaches zero, not a negative amount.
		if (gold < dropGold) {
			Gold.addGold(-gold);
		} else {
			Gold.addGold(-dropGold);
		}
	}

	@Override
	public String getCommand() {
		return "";
	}
}
