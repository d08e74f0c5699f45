/*
 * Resets the player's inspected trap and inspected treasure type to null.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

/**
 * クイックビート処理
 *
 */
public class ClearTrap implements IPlayerExecute {
	@Override
	public void execute(Player player) {
		player.setInspectTrap(null);
		player.setInspectTreasureType(null);
	}
}
