/*
 * Step that hands battle-end processing to the player's effectBattleEnd.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

/**
 * クイックビート処理
 *
 */
public class EffectBattleEnd implements IPlayerExecute {

	@Override
	public void execute(Player player) {
		player.effectBattleEnd();
	}

}
