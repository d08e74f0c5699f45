/*
 * Castle command that hides the castle window and shows the inn window in its place.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Inn extends CommandBase {

	public Inn() {
		this.text = Main.getStringByName("inn");
		this.id = 2;
	}

	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.INN);
	}
}
