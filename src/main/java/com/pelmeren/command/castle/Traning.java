/*
 * Castle command that hides the castle window and opens the window keyed TRANING in its place.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Traning extends CommandBase {

	public Traning() {
		this.text = Main.getStringByName("training");
		this.id = 4;
	}

	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.TRANING);
	}
}
