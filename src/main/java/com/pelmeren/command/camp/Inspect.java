/*
 * Camp command that opens the status view for a member picked in the party window. It then redraws
 * the main window whether or not anyone was picked.
 */
package com.pelmeren.command.camp;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.PartyWindow;

public class Inspect extends CommandBase {

	public Inspect() {
		this.text = Main.getStringByName("inspect");
		this.id = 1;
	}

	public void execute() {
		Player p = PartyWindow.selectParty();

		if (p != null)
			StateMenu.ShowStateCamp(p);

		MainWindow.getInstance().draw();
	}
}
