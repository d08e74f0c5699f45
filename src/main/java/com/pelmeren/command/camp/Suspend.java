/*
 * Camp command that runs only when the disband prompt is confirmed. It takes the current party out
 * of the maze, stops the main view, and replaces the camp window with the castle window.
 */
package com.pelmeren.command.camp;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.YesNoBox;

public class Suspend extends CommandBase {

	public Suspend() {
		this.text = Main.getStringByName("quit_party");
		this.id = 4;
	}

	public void execute() {
		if (YesNoBox.Show(Main.getStringByName("want_you_disband"))) {
			MParty.getNowParty().outMaze();
			MainView.setStop();
			MainWindow.hideWindow(COMMAND_KEY.Camp);
			MainWindow.showWindow(COMMAND_KEY.CASTLE);
		}
	}
}
