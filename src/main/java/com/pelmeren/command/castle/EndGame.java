/*
 * Castle command that asks for confirmation and calls Main.End only on a yes.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.YesNoBox;

public class EndGame extends CommandBase {

	public EndGame() {
		this.text = Main.getStringByName("leave_game");
		this.id = 10;
	}

	public void execute() {
		if (YesNoBox.Show(Main.getStringByName("want_you_leave"))) {
			Main.End();
		}
	}
}
