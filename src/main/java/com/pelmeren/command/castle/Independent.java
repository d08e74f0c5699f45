/*
 * Castle command that hides the castle window and shows the window keyed Independent. It keeps no
 * state of its own.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Independent extends CommandBase {

	public Independent() {
		this.text = Main.getStringByName("expedition");
		this.id = 8;
	}

	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.Independent);
	}
}
