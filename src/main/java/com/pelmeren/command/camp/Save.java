/*
 * Camp save command. After a yes, it calls copyLocateToPlayer before Main.saveData, so that copied
 * location is part of the saved data. It then shows the saved message.
 */
package com.pelmeren.command.camp;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

public class Save extends CommandBase {

	public Save() {
		this.text = Main.getStringByName("save");
		this.id = 5;
	}

	public void execute() {
		if (YesNoBox.Show(Main.getStringByName("want_you_save"))) {
			MParty.getNowParty().copyLocateToPlayer();
			Main.saveData();
			MessageBox.ShowRes("saved");
		}
	}
}
