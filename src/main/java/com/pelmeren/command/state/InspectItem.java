/*
 * Shows details of party items one at a time until the pick returns null. When nothing can be
 * inspected, it shows a message and returns at once. The player's level is passed to
 * InspectItemBox with each item.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.InspectItemBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

/**
 *アイテムを調べるコマンドオブジェクト
 */

public class InspectItem extends StateCommand {
	public InspectItem(Player newPlayer) {
		this.text = Main.getStringByName("inspect_item");
		this.id = 3;
		this._player = newPlayer;
	}

	@Override
	public void execute() {

		// 調べられるアイテムが存在しないとき
		if (!SelectPartyItem.existInspect()) {
			MessageBox.ShowRes("no_inspect_item");
			return;
		}

		HaveItem h;
		while ((h = SelectPartyItem.selectInspect()) != null) {
			InspectItemBox.show( h.getItem(), _player.getLV());
		}
	}

}
