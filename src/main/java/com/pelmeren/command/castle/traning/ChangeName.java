/*
 * Renames a character picked from all members through SelectParty. An empty member list, a null
 * selection, or a character whose PartyPos and PartyNo are both -2 stops before
 * Main.changeCharaName is reached.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class ChangeName extends CommandBase {

	public ChangeName() {
		text = Main.getStringByName("change_name");
		id = 0;
	}

	/** [修練所]キャラクター改名	Command「改名」 */	
	@Override
	public void execute() 
	{
		if (AllMember.getInctance().getParty().size() == 0)
			MessageBox.ShowRes("no_one");
		else {
			//キャラ選択
			Player p = SelectParty.selectAll();
			// A null result means no character was chosen, so nothing happens.
			if ( p != null){
				// 遠征中で出払っている場合、改名はできない
				if( p.PartyPos==-2 && p.PartyNo==-2)
					MessageBox.ShowRes("expeditionary_not_change_name");
			else
				Main.changeCharaName(p);
			}
		}
	}
}
