/*
 * Castle save command that writes the game data only after a yes and then shows the saved message.
 * Unlike the camp save, it copies no location first.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class Save extends CommandBase {

	public Save() {
		this.text = Main.getStringByName("save");
		this.id = 7;
	}

	public void execute() {
		if (YesNoBox.Show(Main.getStringByName("want_you_save"))) {
			Main.saveData();
			MessageBox.ShowRes("saved");
		}
	}
}
