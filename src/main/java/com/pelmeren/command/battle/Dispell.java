/*
 * Battle menu command that lets the player choose a monster group and queues a DispelUndead action
 * against every member of it. It returns 1 once the action is set, and 0 if the selection is
 * cancelled, which keeps BattleMenu on the same player.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.DispelUndead;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.SelectMonster;

public class Dispell extends CommandBase implements IBattleBase {

	public Dispell(){
		text = Main.getStringByName("uncursed");
		id = 6;
	}
	
	@Override
	public void execute(){}
	
	@Override
	public int execute(Player player) {
		MonsterParty mp = SelectMonster.selectMonster();
		if (mp != null){
			AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
			for(ICharacter c : mp.getParty()){
				newTarget.add(c);
			}
			player.setBattleAction(new DispelUndead(player,newTarget));
			return 1;
		}
		return 0;
	}
}
