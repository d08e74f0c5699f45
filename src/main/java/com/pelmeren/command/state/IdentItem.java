/*
 * Lets the player identify unidentified party items one after another. The loop ends when the pick
 * is cancelled, when none remain, or when a failure makes the player afraid. Each success and each
 * miss is counted in Chronicles.
 */
package com.pelmeren.command.state;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

/**
 * アイテムを鑑定するコマンドオブジェクト
 */

public class IdentItem extends StateCommand {
	public IdentItem(Player newPlayer) {
		this.text = Main.getStringByName("identify");
		this.id = 2;
		this._player = newPlayer;
	}

	@Override
	public void execute() {

		// 鑑定できるアイテムが存在しないとき
		if (!SelectPartyItem.existUnident()) {
			MessageBox.ShowRes("no_identification_item");
			return;
		}

		HaveItem h;
		while ((h = SelectPartyItem.selectUnident()) != null) {
			if ((h.getItem().getIdentLV() <= _player.getLV())
					| (Dice.getValue(1, 10, 0) == 1)) {
				h.setIdent();
				MessageBox.Show(Main.getStringByName("Identified")
						+ h.getItem().getName());
				Chronicles.addCount(ChronicleEnum.IDENT_COUNT, 1);
			} else {
				// Uses integer division: identLV 1 gives 2, 2 gives 1, and 3 or more gives 0, so
				// the level test can't hold; an identLV of 0 would throw ArithmeticException.
				if ((_player.getLV() < (2 / h.getItem().getIdentLV()))
						| (Dice.getValue(1, 20, 0) == 1)
						) {
					_player.addState((State) StateMasterList.getInstance()
							.get(StateMasterList.FEAR));
					MessageBox.ShowRes("had_touched");
					Chronicles.addCount(ChronicleEnum.IDENT_MISS_COUNT, 1);
					break;
				} else if ((_player.getLV() < (3 / h.getItem().getIdentLV()))
						& (Dice.getValue(1, 5, 0) == 1) & (h.getItem().isCurse())) {
					_player.addState((State) StateMasterList.getInstance()
							.get(StateMasterList.FEAR));
					MessageBox.ShowRes("had_touched");
					Chronicles.addCount(ChronicleEnum.IDENT_MISS_COUNT, 1);
					break;
				}

				// An ordinary failure counts as a miss and lets the player try again.
				Chronicles.addCount(ChronicleEnum.IDENT_MISS_COUNT, 1);
				MessageBox.ShowRes("not_identified");
			}

			// 続けて鑑定できるアイテムが存在しないとき
			if (!SelectPartyItem.existUnident()) {
				return;
			}
		}
	}

}
