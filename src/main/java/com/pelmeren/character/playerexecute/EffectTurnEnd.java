/*
 * Turn-end step that always clears the battle action, then runs turn-end effects only for a player
 * who is not dead.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;

/**
 * クイックビート処理
 *
 */
public class EffectTurnEnd implements IPlayerExecute {

	@Override
	public void execute(Player player) {
		player.setBattleAction( null );
		if( !player.getStateList().isDead() ){
			player.effectTurnEnd();
		}
	}

}
