/*
 * Castle command that hides the castle window and shows the window keyed PUP.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Pub extends CommandBase {

	public Pub() {
		this.text = Main.getStringByName("pub");
		this.id = 0;
	}

	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.PUP);
	}
}
