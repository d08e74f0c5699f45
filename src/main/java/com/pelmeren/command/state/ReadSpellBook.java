/*
 * State-menu read command with id 8; it opens MagicBookBox on the player's Magic field and changes
 * no state itself.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MagicBookBox;

/**
 * 呪文書を読むコマンドオブジェクト
 */

public class ReadSpellBook extends StateCommand {
	public ReadSpellBook(Player newPlayer) {
		this.text = Main.getStringByName("read");
		this.id = 8;
		this._player = newPlayer;
	}

	@Override
	public void execute() {
		MagicBookBox.Show(_player.Magic);
	}

}
