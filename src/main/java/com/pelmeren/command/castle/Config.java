/*
 * Castle command that swaps the castle window for the config window. It keeps no state and has no
 * condition.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Config extends CommandBase {

	public Config() {
		this.text = Main.getStringByName("config");
		this.id = 9;
	}

	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.CONFIG);
	}
}
