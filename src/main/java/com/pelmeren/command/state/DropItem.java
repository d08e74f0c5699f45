/*
 * Drops one item the player picks from the list returned by getDropItemList. An empty list shows a
 * message and returns. A cancelled pick, which comes back as null, leaves the inventory unchanged.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;

/**
 * アイテムを捨てるコマンドオブジェクト
 */

public class DropItem extends StateCommand {

	public DropItem(Player newPlayer) {
		this.text = Main.getStringByName("drop");
		this.id = 6;
		this._player = newPlayer;
	}

	@Override
	public void execute() {
		HaveItemList h = _player.getHaveItemList().getDropItemList();
		
		if (0 == h.size()) {
			MessageBox.ShowRes("no_drop_item");
			return;
		}

		HaveItem i = SelectItem.selectItem(h);
		if ( i != null) {
			// The message is shown before RemoveHaveItem removes the item from the player's full
			// item list.
			MessageBox.Show(i.getName() + Main.getStringByName("droped"));
			_player.getHaveItemList().RemoveHaveItem(i);
		}
	}

}
