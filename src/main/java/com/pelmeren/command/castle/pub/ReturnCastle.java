/*
 * Command that hides the current window and shows the castle menu; the inn and pub menus use it
 * both as their back entry and for cancel.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class ReturnCastle extends CommandBase {
	
	public ReturnCastle(){
		text = Main.getStringByName("back");
		id = 81;
	}
	
	/**
	 * 城のメインメニュへ遷移
	 */
	@Override
	public void execute(){
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}
}
