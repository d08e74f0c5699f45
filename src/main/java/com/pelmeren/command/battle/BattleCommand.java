/*
 * Fight entry of the pre-battle menu: it sets no action and returns 1, so BattleMenu moves from
 * slot -1 to the first player's command menu.
 */
package com.pelmeren.command.battle;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;

public class BattleCommand extends CommandBase implements IBattleBase {
	
	public BattleCommand(){
		text = Main.getStringByName("fight");
		id = 13;
	}

	@Override
	public void execute(){}
	
	@Override
	public int execute(Player player) {
		return 1; //nextPlayer
	}
}
