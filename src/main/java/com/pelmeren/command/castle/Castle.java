/*
 * Builds the castle menu of thirteen commands in display order. keyCancel is overridden to do
 * nothing, so cancel never leaves this menu.
 */
package com.pelmeren.command.castle;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;

public class Castle extends CommandList {

	public Castle() {
		commandKey = COMMAND_KEY.CASTLE;
	}

	public void init() {
		super.init();
		add(new Pub());
		add(new Shop());
		add(new Inn());
		add(new Temple());
		add(new Smithery());
		add(new RestartOutParty());
		add(new InMaze());
		add(new Save());
		add(new Traning());
		add(new Independent());
		add(new Chronicle());
		add(new Config());
		add(new EndGame());
	}

	public void keyCancel() {
	}
}
