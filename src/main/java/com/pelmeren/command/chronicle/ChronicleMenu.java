/*
 * Chronicle menu with the monster, item and signet lists and a return entry, all added in the
 * constructor; a cancel key goes back to the castle.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class ChronicleMenu extends CommandList {
	public ChronicleMenu() {
		commandKey = COMMAND_KEY.Chronicle;
		add(new MonsterList());
		add(new ItemList());
		add(new ChronicleList());
		add(new ReturnCastle());
	}
	@Override
	public void keyCancel() {
		(new ReturnCastle()).execute();
	}

}
