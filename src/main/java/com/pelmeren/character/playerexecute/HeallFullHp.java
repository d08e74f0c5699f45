/*
 * Step that restores the player's HP by calling healFull.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

/**
 * クイックビート処理
 *
 */
public class HeallFullHp implements IPlayerExecute {

	@Override
	public void execute(Player player) {
		player.getHP().healFull();
	}

}
