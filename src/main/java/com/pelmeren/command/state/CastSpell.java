/*
 * Casts one camp spell for the player held by this command. Checks run in a fixed order and each
 * failure shows a message and returns: the player's state must allow casting, the camp spell count
 * must be nonzero, a spell must be chosen, the party's current location must allow spells, and the
 * player must have MP for the spell's class and level. Teleport, SearchEye and all other spells
 * then take separate branches. MP is taken only after a destination or target is settled, and the
 * main window is redrawn on most exits.
 */
package com.pelmeren.command.state;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.battle.GetTarget;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.SearchEye;
import com.pelmeren.magic.Teleport;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.map.MapData;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMagic;
import com.pelmeren.window.TeleportWindow;

/**
 * キャンプ補唱呪文のコマンドオブジェクト
 */

public class CastSpell extends StateCommand {
	public CastSpell(Player newPlayer) {
		this.text = Main.getStringByName("cast_spell");
		this.id = 1;
		this._player = newPlayer;
	}

	@Override
	public void execute() {
		if (!_player.getStateList().canCastMagic()) {
			MessageBox.Show(_player.getName() + Main.getStringByName("was_not_cast_spell"));
			return;
		} else if (_player.getCampSpellCount() == 0) {
			MessageBox.Show(_player.getName() + Main.getStringByName("not_spell_in_camp"));
			return;
		}

		IMagic mgc = SelectMagic.selectCampSpell(_player);
		if (mgc == null)
			return;

		// 呪文可能地形か調べる
		if (!MapData.isSpell(MParty.getNowParty().locate))
		{
			MessageBox.ShowRes("spell_void");
			return;
		}

		// MPチェック
		if (!_player.existMp(mgc.getClassID(), mgc.getLV())) {
			MessageBox.Show(_player.getName() + Main.getStringByName("not_enough_mp"));
			return;
		}

		// Both IDs are stored before any destination or target is chosen, so they stay set even
		// when that later choice is cancelled and no MP is spent.
		_player.setCastSpellID(mgc.getID()); // 補唱した呪文の呪文ＩＤを保存
		_player.setBeforCampSpellID(mgc.getID());
		// テレポートならターゲットウインドウを出す
		if (mgc instanceof Teleport) {
			Locate l = MParty.getNowParty().locate;
			// Only a result above -1 spends MP and moves on to spellTeleport; otherwise the window
			// is redrawn with no cost.
			int to = TeleportWindow.ShowTeleport(l);
			if (to > -1) {
				_player.decMp(mgc.getClassID(), mgc.getLV());
				spellTeleport();
				return;
			}
			MainWindow.getInstance().draw();
			return;
		} else if (mgc instanceof SearchEye) {
			// SearchEye runs with a null target and spends its MP whether or not it produced a
			// message.
			mgc.execute(_player, null);
			StringBuilder s = mgc.getMessage();
			if (s.length() > 0)
				MessageBox.Show(s);
			_player.decMp(mgc.getClassID(), mgc.getLV());
			MainWindow.getInstance().draw();
			return;
		} else {
			AbsParty<ICharacter> newTarget = GetTarget
					.getTarget(mgc.getTarget(), mgc.getRange());
			// GetTarget answers an empty party when the choice is cancelled; no MP is spent.
			if (newTarget == null || newTarget.size() == 0) {
				MainWindow.getInstance().draw();
				return;
			}
			mgc.execute(_player, newTarget);
		}

		// Reached only by the general branch, since the Teleport and SearchEye branches return
		// early; the message is shown only when non-empty, before MP is spent.
		StringBuilder s = mgc.getMessage();
		if (s.length() > 0)
			MessageBox.Show(s);
		_player.decMp(mgc.getClassID(), mgc.getLV());

		MainWindow.getInstance().draw();

	}

	/**
	 * Runs after the teleport MP is spent: it hides the State window and then the Camp window,
	 * switches the main view with MainView.setMaze, and then calls isInStone on the current party.
	 */
	private void spellTeleport() {
		MainWindow.hideWindow(COMMAND_KEY.State);
		MainWindow.hideWindow(COMMAND_KEY.Camp);

		MainView.setMaze();

		MParty.getNowParty().isInStone();
	}

}
