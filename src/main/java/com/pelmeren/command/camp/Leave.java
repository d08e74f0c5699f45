/*
 * Closes the current window and returns the view to the maze. CampMenu also runs this on cancel.
 */
package com.pelmeren.command.camp;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class Leave extends CommandBase {

	public Leave() {
		this.text = Main.getStringByName("back");
		this.id = 5;
	}

	public void execute() {
		MainWindow.hideWindow();
		MainView.setMaze();
	}
}
