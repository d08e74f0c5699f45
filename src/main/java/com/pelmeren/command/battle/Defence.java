/*
 * Battle menu command that queues a Defense action for the current player and returns 1, so
 * BattleMenu advances to the next player.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Defense;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;

public class Defence extends CommandBase implements IBattleBase {
	
	public Defence(){
		text = Main.getStringByName("parry");
		id = 2;
	}

	@Override
	public void execute(){}
	
	@Override
	public int execute(Player player) {
		player.setBattleAction(new Defense(player));
		return 1;
	}
}
