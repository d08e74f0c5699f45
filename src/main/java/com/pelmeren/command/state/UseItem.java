/*
 * Uses an item in camp. The player picks from the items getUseCamp returns for the job's isMusic
 * flag, the item's magic is looked up by ID, and it is recorded as the player's spell being cast.
 * Teleport asks for a destination; any other magic asks for targets and then runs. After a use,
 * breakUseItem may swap the item for its change item. Cancelling a selection only redraws, and the
 * item is kept.
 */
package com.pelmeren.command.state;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.battle.GetTarget;
import com.pelmeren.function.Dice;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.item.Item;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.magic.Teleport;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;
import com.pelmeren.window.TeleportWindow;

public class UseItem extends StateCommand {

	public UseItem(Player newPlayer){
		this.text = Main.getStringByName("use");
		this.id = 2;
		this._player = newPlayer;
	}
	@Override
	public void execute() {
		// 所持アイテムからアイテムを指定する
		HaveItemList h = _player.getHaveItemList().getUseCamp(_player.getJob().isMusic());
		if (0 < h.size()){
			HaveItem _ti = SelectItem.selectItem(h);
			if (_ti == null) {
				MainWindow.getInstance().draw();
			} else {
				IMagic mgc = MagicMasterList.getInstance().get(_ti.getItem().getUseMagicID());
				_player.setCastSpellID(mgc.getID());
				if (mgc instanceof Teleport) {
					// ロケートを指定してもらう
					Locate l = MParty.getNowParty().locate;
					int intResult = TeleportWindow.ShowTeleport(l);
					// A result of -1 or below means the destination window was cancelled; the code
					// then falls through to the redraw and the item is not rolled for breaking.
					if (-1 < intResult){
						this.breakUseItem(_ti.getItem());
						// テレポート
						spellTeleport();
						MainWindow.getInstance().draw();
						return;
					}
				} else {
					// 対象を選択して効果を適用
					AbsParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(), mgc.getRange());
					// An empty target means selection was cancelled, and the item is not consumed.
					if (newTarget == null || newTarget.size() == 0){
						MainWindow.getInstance().draw();
						return;
					} else {
						mgc.execute(_player, newTarget);
						StringBuilder s = mgc.getMessage();
						if (0< s.length())
							MessageBox.Show(s);
						this.breakUseItem(_ti.getItem());
					}
				}
				MainWindow.getInstance().draw();
			}
		} else {
			MessageBox.ShowRes("no_use_item");
		}
	}
	/**
	 * Closes both the status window and the camp menu beneath it, then returns to the maze view.
	 */
	private void spellTeleport(){
		// 自分自身と接続元のキャンプメニューを閉じる
		MainWindow.hideWindow(COMMAND_KEY.State);
		MainWindow.hideWindow(COMMAND_KEY.Camp);

		MainView.setMaze();

		MParty.getNowParty().isInStone();
	}
	private void breakUseItem(Item i){
		// When the roll is below the item's break value, the item is replaced by its change item,
		// added unequipped, uncursed, identified and not equippable.
		if (Dice.getValue(1, 100, 0) < i.getBreak() ){
			_player.getHaveItemList().removeHaveItemID(i.getID());
			_player.getHaveItemList().addHaveItem(i.getChangeItemID(), false, false, true, false);
		}
	}
}
