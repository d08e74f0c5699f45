/*
 * Castle command that hides the castle window and opens the temple window in its place.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Temple extends CommandBase {

	public Temple() {
		this.text = Main.getStringByName("temple");
		this.id = 3;
	}

	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.TEMPLE);
	}
}
