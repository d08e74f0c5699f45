/*
 * Item theft: execute picks a random member of the target party, rolls against its agility and the
 * attacker's dexterity, and on success moves a random unequipped item from that player to the
 * attacker with a message box.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.window.MessageBox;

public class StealItem extends AbsBattleAction {
	/**
	 * コンストラクタ
	 * 
	 * 
	 * @param newAttacker
	 * @param newTarget
	 */
	public StealItem(
			ICharacter newAttacker,
			AbsParty<ICharacter> newTarget) {
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	public String getCommand() {
		//つかわない
		return "";
	}

	@Override
	public void execute() {
		//盗む対象　ランダム
		final ICharacter t =
				targetParty.get(Dice.getValue(1, targetParty.size(), -1));
		//回避率
		int TproAgi = Dice.getValue(1, t.getParameterList().getAgi().getValue(), 0);
		// Both sides roll from 1 up to their stat; the theft goes ahead only when the dexterity
		// roll is strictly higher, so ties favor the target.
		int AproDex = Dice.getValue(1, attacker.getParameterList().getDex().getValue(), 0);

		if (TproAgi < AproDex)	{
			//回避できなかった
			final Player p = (Player)t;
			final HaveItem hi = p.getHaveItemList().getRandomNoEquipItem();
			// Nothing happens when the player has no unequipped item.
			if (hi != null)	{
				MessageBox.Show(
						attacker.getName() + 
						Main.getFormattedText("steal_item", t.getName() ,hi.getName()));
				
				//効果発動
				attacker.getHaveItemList().add(hi);
				
				//キャラのアイテム移動
				hi.setCanEquip(false);	//装備不可アイテムに変更
				// The item is marked unequippable and taken off before it leaves the player's
				// list.
				hi.TakeOff();			//装備解除
				p.getHaveItemList().RemoveHaveItem(hi);
			}
		}
	}
	
}
