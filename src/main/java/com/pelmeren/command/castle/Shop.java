/*
 * Castle command that closes the open window with the no-argument hideWindow and then shows the
 * shop window.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Shop extends CommandBase {

	public Shop() {
		this.text = Main.getStringByName("shop");
		this.id = 1;
	}

	public void execute() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
