/*
 * When isExeTrap reports that the trap fired, shows the poison message and adds the POISON state
 * from the state master list to the player. Otherwise it does nothing.
 */
package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

/**
 * クイックビート処理
 *
 */
public class GusBomb implements IPlayerExecute {
	@Override
	public void execute(Player player) {
		if( player.isExeTrap() ){
			MessageBox.Show(player.getName() + Main.getStringByName("was_poison"));
			State state=(State) StateMasterList.getInstance().get(StateMasterList.POISON);
			player.addState( state );
		}
	}
}
