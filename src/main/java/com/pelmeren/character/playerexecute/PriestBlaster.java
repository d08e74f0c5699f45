/*
 * Acts only when the trap fired and the player's job has priest magic. One roll decides whether
 * the player is paralysed, turned to stone or left unaffected.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

/**
 * クイックビート処理
 *
 */
public class PriestBlaster implements IPlayerExecute {

	@Override
	public void execute(Player player) {
		if( player.isExeTrap() && player.getJob().getMagicPri() ){
			int intDice=Dice.getValue( 1,10,0 );
			// A roll below 4 adds PARALYS and a roll from 4 to 6 adds STONE, each with its
			// message. A roll of 7 or more changes nothing; for example, 5 picks STONE.
			if( intDice < 4 ){
				MessageBox.Show(player.getName() + Main.getStringByName("is")+ Main.getStringByName("was_paralys"));
				player.addState( (State)StateMasterList.getInstance().get(StateMasterList.PARALYS) );
			}else if( intDice < 7 ){
				MessageBox.Show(player.getName() + Main.getStringByName("is")+ Main.getStringByName("was_stone"));
				player.addState( (State)StateMasterList.getInstance().get(StateMasterList.STONE) );
			}

		}
	}

}
