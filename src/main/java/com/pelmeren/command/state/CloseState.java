/*
 * State-menu back command with id 9; executing it hands closing over to StateMenu.close.
 */
package com.pelmeren.command.state;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;

/**
 * Stateコマンドメニューを閉じるコマンドオブジェクト
 */

public class CloseState extends CommandBase {
	public CloseState() {
		this.text = Main.getStringByName("back");
		this.id = 9;
	}

	@Override
	public void execute() {
		StateMenu.close();
	}
}
