/*
 * Castle command that sends the current party into the maze. It shows a message and stops if no
 * party exists or every member is dead. Otherwise, it hides the castle window and gives the party
 * a new number from AllMember. It then resets the location to the start position, registers the
 * party through SetParty, and switches to the maze view.
 */
package com.pelmeren.command.castle;

import com.pelmeren.character.AllMember;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class InMaze extends CommandBase {

	public InMaze() {
		this.text = Main.getStringByName("maze");
		this.id = 6;
	}

	public void execute() {
		if (MParty.Extinct()) {
			MessageBox.ShowRes("formed_party");
		}
		else if (MParty.getNowParty().isAllDead()) {
			MessageBox.ShowRes("not_maze");
		}
		else {
			MainWindow.hideWindow(COMMAND_KEY.CASTLE);

			int intNewNo = AllMember.getNewPartyNo();
			PlayerParty newParty = MParty.getNowParty();
			newParty.setPartyNo(intNewNo);
			newParty.locate.SetStartPosition();
			MParty.SetParty(newParty);

			MessageBox.ShowRes("entering");
			MainView.setMaze();
		}
	}
}
