/*
 * Compose-menu entry with id 1 and a localized label; its execute has an empty body.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;

/**
 * ●アイテム合成
 *
 */
public class ComposeItem extends CommandBase{
	public ComposeItem() {
		super();
		text = Main.getStringByName("command_compose_item");
		id = 1;
	}
	@Override
	public void execute() {
	}
}
