/*
 * When isExeTrap reports that the trap fired, deals damage from a dice roll based on the player's
 * level and shows the amount.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/**
 * クイックビート処理
 *
 */
public class ExplodingBox implements IPlayerExecute {
	@Override
	public void execute(Player player) {
		if( player.isExeTrap() ){
			int intDamege=Dice.getValue( player.getLV(),6,0 );
			// Damage is applied as a negative heal, and the check after it marks the player dead
			// when HP falls below 1.
			player.getHP().heal( -intDamege );
			MessageBox.Show(player.getName() + Main.getFormattedText("was_damage_2", intDamege));
			if( player.getHP().getValue() < 1 ){
				player.setDead();
			}
		}
	}
}
