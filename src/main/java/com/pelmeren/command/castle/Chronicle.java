/*
 * Castle command that hides the castle window and shows the chronicle window in its place. It
 * keeps no state of its own.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Chronicle extends CommandBase {

	public Chronicle() {
		this.text = Main.getStringByName("chronicle");
		this.id = 20;
	}

	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.CASTLE);
		MainWindow.showWindow(COMMAND_KEY.Chronicle);
	}
}
