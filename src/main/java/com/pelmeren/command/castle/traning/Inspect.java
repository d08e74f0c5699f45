/*
 * Opens StateMenu.ShowStateInTraning for one character chosen from all members. It refuses
 * characters whose PartyPos and PartyNo are both -2, and does nothing on an empty list or a null
 * selection.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

/** 
 * [修練所]キャラ詳細
 */
public class Inspect extends CommandBase {

	public Inspect() {
		text = Main.getStringByName("inspect_character");
		// id is 80 here, unlike the 0 set by the other training commands in this package.
		id = 80;
	}

	@Override
	public void execute() {
		if (AllMember.getInctance().getParty().size() == 0)
			MessageBox.ShowRes("no_one");
		else {
			//キャラ選択
			Player p = SelectParty.selectAll();
			if ( p != null){
				// 遠征中で出払っている場合、詳細は見られない
				if( p.PartyPos==-2 && p.PartyNo==-2)
					MessageBox.ShowRes("expeditionary_not_inspect_character");
			else
				StateMenu.ShowStateInTraning(p);
			}
		}
	}
}
