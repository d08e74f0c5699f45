/*
 * Compose-menu entry with id 2 and a localized label for the stock list; its execute has an empty
 * body.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;

/**
 * ●保有アイテム一覧
 *
 */
public class ShowStockItem extends CommandBase {
	public ShowStockItem() {
		super();
		text = Main.getStringByName("command_show_stock_item");
		id = 2;
	}
	@Override
	public void execute() {
	}
}
