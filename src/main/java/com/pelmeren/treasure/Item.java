/*
 * Gives the party random items from a drop list chosen by the shared booty level plus the party's
 * summed item-rarity bonus, with that bonus capped at 4. The number of attempts is rolled against
 * the party's summed item-drop-count bonus plus 3. Each attempt gives one item to whichever member
 * currently has space, and each success updates the item's get count, the chronicle count and, at
 * the end, GameSwitch.
 */
package com.pelmeren.treasure;

import com.pelmeren.GameSwitch;
import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class Item  extends Treasure
{
	@Override
	public String getJpName()
	{
		return Main.getStringByName("treasure_item");
	}
	@Override
	public int getPoint()
	{
		return 54;
	}
	@Override
	public void Execute(Player p)
	{
		int itemDropCount=0;
		int itemRea=0;
		for (Player pp : MParty.getNowParty().getParty())
		{
			itemDropCount += pp.getAllAugmentData().getItemDropCount();
			itemRea += pp.getAllAugmentData().getItemRarity();
		}
		if (4 < itemRea)
		{
			itemRea = 4;
		}

		// 取得個数設定
		int intTreasureCount = Dice.getValue(1, itemDropCount+3, 0);
		int intGetTreasureCount = 0;
		int intTreasureLV = Booty.getShareLv();// レベル値
		ArrayList<com.pelmeren.item.Item> dropItems=AllItem.getDropItems(intTreasureLV + itemRea);
		if (dropItems.size() != 0)
		{
			for (int i = 0; i < intTreasureCount; i++)
			{
				// The lookup is repeated on every attempt because an earlier item may fill a
				// member. When nobody has space, that attempt is skipped and not retried.
				Player itemSpacePlayer = MParty.getNowParty().getItemSpacePlayer();
				if (itemSpacePlayer!=null)
				{
					// アイテム追加
					int intIndex = Dice.getValue(1, dropItems.size(), -1);// 取得アイテムを選択します
					com.pelmeren.item.Item itm = dropItems.get(intIndex);
					itemSpacePlayer.getHaveItemList().addHaveItem(itm.getID(), false, false, false, itm.getCanEquip(itemSpacePlayer));
					MessageBox.Show(itemSpacePlayer.getName()+Main.getFormattedText("tresure_get", itm.getUnName()));
					intGetTreasureCount += 1;
					itm.addGetCount(1);
					Chronicles.addCount(ChronicleEnum.GET_ITEM_COUNT,1);
				}
			}
			GameSwitch.addItemCount(intGetTreasureCount);

			// This stays zero only when no attempt found any space, so the "full" message is shown
			// once instead of once per attempt.
			if (intGetTreasureCount==0)
			{
				MessageBox.ShowRes("full");
			}

		}
		else
		{
			MessageBox.ShowRes("");
		}
	}
}
