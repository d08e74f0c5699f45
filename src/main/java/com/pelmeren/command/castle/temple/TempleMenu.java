/*
 * Builds the temple menu after the base init from three commands: cure, dead-body withdrawal and
 * return to castle. Cancelling runs the same return-to-castle action.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class TempleMenu extends CommandList {

	public TempleMenu() {
		commandKey =COMMAND_KEY.TEMPLE;
	}	
	
	@Override
	public void init() {
		super.init();
		
		add(new Cure());				// 蘇生
		add(new WithdrawDeadParty());	// 死体搬出
		add(new ReturnCastle()); 		// 帰城
	}
	
	@Override
	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
