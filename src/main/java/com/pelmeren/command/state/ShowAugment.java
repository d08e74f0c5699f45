/*
 * State-menu augment command with id 10; executing it passes the player to AugmentBox.Show and
 * does nothing else.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.AugmentBox;

/**
 * Augmentを表示するコマンドオブジェクト
 */

public class ShowAugment extends StateCommand {
	public ShowAugment(Player newPlayer) {
		this.text = Main.getStringByName("augment");
		this.id = 10;
		this._player = newPlayer;
	}

	@Override
	public void execute() {
		AugmentBox.Show(_player);
	}
}
