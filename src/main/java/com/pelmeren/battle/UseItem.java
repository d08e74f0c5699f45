/*
 * Item use in battle: execute runs the magic effect matching the attacker's cast spell ID against
 * the target party, copies its message, then rolls whether the used item breaks.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class UseItem extends AbsBattleAction {

	public UseItem(
			ICharacter newAttacker,
			AbsParty<ICharacter> newTarget)	{
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	public void execute() {
		msg = new StringBuilder();	//先に初期化
		
		//魔法クラスから動作を取り出す
		final IMagic m = 
				MagicMasterList.getInstance().get(attacker.getCastSpellID());
		
		// The magic effect does the actual work, so msg only holds the message it produced.
		m.execute(attacker, targetParty);
		//メッセージ設定
		msg.append(m.getMessage());
		
		//アイテム破損判定
		this.breakItem();
	}

	
	/**
	 * The attacker must be a Player. Music items use the music break bonus, others the item break
	 * bonus, and that bonus is subtracted from the item's break value.
	 */
	private void breakItem() {
		final Player p = (Player)attacker;
		final Item i = AllItem.getInstance().get(p.getUseItemID());
		int itemBreak = 0;
		
		if (i.getItemType().getMarkEn().equals("Music"))	{
			itemBreak = itemBreak + p.getAllAugmentData().getMusicBreak();
		}
		else	{
			itemBreak = itemBreak + p.getAllAugmentData().getItemBreak();
		}
		
		//アイテム破損
		if (Dice.getValue(1, 100, 0) < i.getBreak() - itemBreak)	{
			//アイテム差し替え
			p.getHaveItemList().removeHaveItemID(i.getID());
			// On a break the item is removed by ID and its change item is added in its place, e.g.
			// break 30 with a bonus of 10 breaks when the 1 to 100 roll is under 20.
			p.getHaveItemList().addHaveItem(i.getChangeItemID(), false, false, true, false);
		}
	}
	

	@Override
	public String getCommand()	{
		return Main.getStringByName("use_item");
	}
}
