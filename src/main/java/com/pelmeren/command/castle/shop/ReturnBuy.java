/*
 * Back entry at the end of the item-kind list: it closes the current window and shows the shop
 * menu.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class ReturnBuy extends CommandBase {
	public ReturnBuy() {
		text = Main.getStringByName("back");
		id = 10;
	}

	public void execute() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.SHOP);
	}
}
