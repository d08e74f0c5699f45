/*
 * Training-ground menu. init fills the entries in display order, ending with ReturnCastle, and a
 * cancel key runs ReturnCastle directly.
 */
package com.pelmeren.command.castle.traning;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class TraningMenu extends CommandList {
	public TraningMenu() {
		commandKey = COMMAND_KEY.TRANING;
	}

	@Override
	public void init() {
		// The base initialisation runs before any entries are added.
		super.init();
		add(new CreateNewCharacter());
		add(new Inspect());
		add(new Delete());
		add(new ChangeClass());
		add(new ChangeName());
		add(new ChangeOrder());
		add(new Reincarnation());
		add(new ReturnCastle());
	}

	@Override
	public void keyCancel() {
		(new ReturnCastle()).execute();
	}
}
