/*
 * Deletes a character after a yes/no confirmation. It removes the character from AllMember and
 * from the current party, then calls setReposition on that party. It stops when the standby party
 * is empty, when nothing is selected, or when PartyPos and PartyNo are both -2.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;
import com.pelmeren.window.YesNoBox;

public class Delete extends CommandBase {
	public Delete() {
		text = Main.getStringByName("delete_character");
		id = 0;
	}
	/** [修練所]キャラクター削除	Command「削除」 */	
	@Override
	public void execute() 
	{
		PlayerParty pt =AllMember.getStanbyParty();
		if( pt.getParty().size()==0)
			MessageBox.ShowRes("no_one");
		else 
		{
			//キャラ選択
			Player p = SelectParty.selectAll();
			// A null selection ends the command silently.
			if ( p != null ){
				if( p.PartyPos==-2 && p.PartyNo==-2)
					MessageBox.ShowRes("expeditionary_not_deleted");
				else
				if( YesNoBox.Show(p.getName()+Main.getStringByName("delete_ok"))){
							AllMember.getInctance().RemoveMember( p);
							// The character is removed from the current party too, and
							// setReposition runs only after that removal.
							MParty.getNowParty().RemoveMember(p);
							MParty.getNowParty().setReposition();
							MessageBox.Show(p.getName() + Main.getStringByName("deleted"));
						}
					}
				}
	}		
}
