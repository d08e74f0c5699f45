/*
 * Smithery menu keyed SMITHERY with compose, view stock and return entries; cancel also hides the
 * compose list before returning to the castle.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.mainview.MainWindow;

public class SmitheryMenu extends  CommandList {
	public SmitheryMenu()
    {
		commandKey = COMMAND_KEY.SMITHERY;
    }
	public void init() {
		this.add(new Compose());
		this.add(new ViewStock());
		this.add(new ReturnCastle());
	}

	@Override
	public void keyCancel() {
		 //合成選択ウインドウを閉じる
		MainWindow.hideWindow(COMMAND_KEY.SelectCompose);
		//城のコマンドウインドウに戻る
		ReturnCastle c = new ReturnCastle();
		c.execute();
	}
}
