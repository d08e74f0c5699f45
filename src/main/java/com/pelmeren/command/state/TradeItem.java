/*
 * Hands one tradeable item from the player to a party member they choose. The player picks from
 * getCanTrade, then picks a target. If the target has room, the item is removed from the giver and
 * added to the target by item ID, keeping its equip, curse and identify flags and an equip flag
 * recomputed for the receiver. Cancelling either choice only redraws the screen.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.SelectParty;

public class TradeItem extends StateCommand {
	public TradeItem(Player newPlayer){
		this.text = Main.getStringByName("trade");
		this.id = 5;
		this._player = newPlayer;
	}
	@Override
	public void execute() {
		// 所持アイテムからアイテムを指定する
		HaveItemList h = _player.getHaveItemList().getCanTrade();
		if (0 < h.size()){
			HaveItem _ti = SelectItem.selectItem(h);
			if (_ti != null){
				// ターゲットを選択
				Player p = SelectParty.selectParty();
				if (p != null){
					// 空いてればOK
					if (p.getHaveItemList().isAddItem()){
						_player.getHaveItemList().RemoveHaveItem(_ti);
						// 受け取り手で装備可否を更新
						_ti.setCanEquip(p);
						p.getHaveItemList().addHaveItem(
								_ti.getItem().getID(),
								_ti.isEquip(),
								_ti.isCurse(),
								_ti.isIdent(),
								_ti.canEquip());
						MessageBox.Show(Main.getFormattedText("traded", p.getName(), _ti.getName()));
					} else {
						// 持てない
						MessageBox.ShowRes("full");
					}
				} else {
					MainWindow.getInstance().draw();
				}
			} else {
				MainWindow.getInstance().draw();
			}
		} else {
			MessageBox.ShowRes("no_trade_item");
		}
	}
}
