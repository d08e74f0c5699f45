/*
 * Action that does nothing, leaving an empty message.
 */
package com.pelmeren.battle;

import com.pelmeren.mainview.Main;

public class NoAction extends AbsBattleAction {

	@Override
	public void execute() {
		msg = new StringBuilder();
	}

	@Override
	public String getCommand() {
		return Main.getStringByName("no_action");
	}
}
