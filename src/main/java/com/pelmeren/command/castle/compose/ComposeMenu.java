/*
 * Builds the compose submenu with item composing, stock listing and return-to-castle entries, in
 * that order. Cancel runs the same return as the last entry.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

/**
 * ●合成メニュー
 *
 */
public class ComposeMenu extends CommandList {
	public ComposeMenu() {
		super();
		commandKey = COMMAND_KEY.Compose;
	}
	@Override
	public void init() {
		super.init();
		add(new ComposeItem());
		add(new ShowStockItem());
		add(new ReturnCastle());
	}
	@Override
	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
