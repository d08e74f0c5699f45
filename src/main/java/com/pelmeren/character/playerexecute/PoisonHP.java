/*
 * Step that hands poison HP processing to the player's poisonHp.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

/**
 * クイックビート処理
 *
 */
public class PoisonHP implements IPlayerExecute {

	@Override
	public void execute(Player player) {
		player.poisonHp();
	}

}
