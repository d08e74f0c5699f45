/*
 * Camp-menu back command with id 5; executing it hides the Camp window and does nothing else.
 */
package com.pelmeren.command.state;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

/**
 * キャンプメニューを閉じるコマンドオブジェクト
 */

public class Close extends CommandBase {
	public Close() {
		this.text = Main.getStringByName("back");
		this.id = 5;
	}

	@Override
	public void execute() {
		MainWindow.hideWindow(COMMAND_KEY.Camp);
	}
}
