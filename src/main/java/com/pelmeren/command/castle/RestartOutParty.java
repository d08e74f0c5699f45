/*
 * Castle command that resumes a party left in the maze. It lists characters in the maze and, once
 * one is picked whose party is not all dead, rebuilds the current party around that party's
 * number. It then restores the picked player's location and member order and enters the maze.
 */
package com.pelmeren.command.castle;

import com.pelmeren.Locate;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class RestartOutParty extends CommandBase {

	public RestartOutParty() {
		this.text = Main.getStringByName("restart");
		this.id = 1;
	}

	public void execute() {
		PlayerParty mazeParty = AllMember.getInMazeParty();

		if (mazeParty.getParty().size() == 0) MessageBox
				.ShowRes("maze_not_nobody");
		else {
			Player p = SelectParty.selectInMaze();

			if (p != null) {
				if (!AllMember.isPartyAllDead(p.PartyNo)) {
					PlayerParty newParty = MParty.getNowParty();
					// The current members are sent out first, so the rebuilt party starts empty
					// before the matching members are added.
					newParty.goPubAllMember();
					newParty.setPartyNo(p.PartyNo);

					// Every character whose PartyNo equals the picked one is added in AllMember's
					// order. orderSort then reorders them.
					for (Player c : AllMember.getInctance().getParty()) {
						if (p.PartyNo == c.PartyNo) newParty.addParty(c);
					}

					// The location is taken from the picked player, so the party resumes at the
					// position stored on that player.
					Locate l = p.getLocate();
					newParty.setLocate(l);
					newParty.orderSort();
					MainWindow.hideWindow(COMMAND_KEY.CASTLE);
					MainView.setMaze();
				}
				else {
					MessageBox.ShowRes("wiped_out");
				}
			}
		}
	}
}
