/*
 * Castle command that passes the member picked in the party window straight to the pub status
 * view. It then shows the shop window.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.PartyWindow;

public class Inspect extends CommandBase {

	public Inspect() {
		this.text = Main.getStringByName("inspect");
		this.id = 80;
	}

	public void execute() {
		StateMenu.ShowStateInPub(PartyWindow.selectParty());
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
