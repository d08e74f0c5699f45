/*
 * Smithery menu entry that hides the SMITHERY window and opens the SelectCompose list of
 * composable items.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class Compose extends CommandBase
{
	public Compose()
    {
		text = Main.getStringByName("command_compose_item");
		id = 0;
    }
    //合成アイテムの選択ウインドウを表示する。
    public void execute()
    {
    	MainWindow.hideWindow(COMMAND_KEY.SMITHERY);
    	MainWindow.showWindow(COMMAND_KEY.SelectCompose);
    }
}
