/*
 * Step that calls incWalkCount on the player.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

/**
 * クイックビート処理
 *
 */
public class IncWalkCount implements IPlayerExecute {
	@Override
	public void execute(Player player) {
		player.incWalkCount();
	}
}
