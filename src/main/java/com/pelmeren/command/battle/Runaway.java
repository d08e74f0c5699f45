/*
 * Pre-battle run command that rolls for escape and either ends the battle or costs the party its
 * turn. On success it leaves combat, moves the party back, clears the surprised flag, applies the
 * battle-end effect to every member and returns 0 after switching to the maze view. On failure, or
 * in an event battle where running is not allowed, every player gets NoAction and the result 2
 * makes BattleMenu run the round at once.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.EffectBattleEnd;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.event.EventList;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

public class Runaway extends CommandBase implements IBattleBase {
	
	public Runaway(){
		text = Main.getStringByName("run");
		id = 5;
	}

	@Override
	public void execute(){}
	
	@Override
	public int execute(Player p) {
		int result = 2;
		boolean blnRun = false;
		int intR = Dice.get100();
		// A roll below 5 always escapes and one above 95 always fails. In between, the first
		// member whose roll beats 4 is enough.
		if (intR < 5){
			blnRun = true;
		}else{
			 if (95 >= intR){
				 // いずれかのメンバーの素早さによるダイスが4より大きければ、逃走可能とする。
				 for(Player player : MParty.getNowParty().getParty()){
					 if ( 4< Dice.getValue(1, player.getParameterList().getAgi().getValue() + player.getAllAugmentData().getParameter().getAgi().getValue() + player.getAllAugmentData().getRun(), 0)){
						 blnRun = true;
						 break;
					 }else{
						 blnRun = false;
					 }
				 }
			 }else{
				 blnRun = false;
			 }
		}
		MessageBox.ShowRes("party_run_away");
		if(Battle.getInstance().isEventBattle() && EventList.getInstance().isRunaway()!= true){
			MessageBox.ShowRes("not_escape");
			MParty.getNowParty().setAllNoAction();
		}else{
			if (blnRun==false){
				MessageBox.ShowRes("failed_escape");
				MParty.getNowParty().setAllNoAction();
			}else{
				Battle.getInstance().setEventBattle(false);
				Chronicles.addCount(ChronicleEnum.RUNAWAY_COUNT,1);
				MessageBox.setBattleEnd();
				MainWindow.hideWindow(COMMAND_KEY.BattleCommand);
				MainWindow.hideWindow(COMMAND_KEY.SelectMonster);
				MParty.getNowParty().locate.moveBack();
				MParty.getNowParty().setIsSurprised(false);
				MParty.getNowParty().ExecuteAll(new EffectBattleEnd());
				MainView.setMaze();
				result = 0;
			}
		}
		return result;
	}
}
