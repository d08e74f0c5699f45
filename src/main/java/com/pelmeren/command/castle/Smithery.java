/*
 * Castle command that hides the castle window and opens the smithery window in its place.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Smithery extends CommandBase {

	public Smithery() {
		this.text = Main.getStringByName("smithery");
		this.id = 0;
	}

	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.SMITHERY);
	}
}
