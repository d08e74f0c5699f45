package com.pelmeren.command.battle;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

public class RepeatAuto extends CommandBase implements IBattleBase {
	
	public RepeatAuto(){
		text = Main.getStringByName("battle_command_repert_auto");
		id = 12;
	}
	@Override
	public void execute(){}
	
	@Override
	public int execute(Player player) {
		// Every player has an action again, so returning 2 starts the battle at once.
		for(Player p : MParty.getNowParty().getParty()){
			// Each player reuses the action from the previous round.
			p.copyBattleActionFromBrfore();
		}
		return 2;
	}
}
