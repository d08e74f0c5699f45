/*
 * Battle menu back command: it clears the current player's chosen action and returns 3, which
 * BattleMenu handles by stepping back to the previous player.
 */
package com.pelmeren.command.battle;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;

public class Back extends CommandBase implements IBattleBase {
	
	public Back(){
		text = Main.getStringByName("back");
		id = 7;
	}

	@Override
	public void execute(){}
	
	@Override
	public int execute(Player player) {
		player.setBattleAction(null);
		return 3;
	}
}
