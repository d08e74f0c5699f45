/*
 * Lists every item type followed by a back entry, and runs the purchase loop for the type chosen.
 * Enter first checks that the type has stock. It then lets the current player set by Buy pick
 * items one after another: each pick is checked against gold and bag space, added to the bag, paid
 * for and removed from shop stock. The loop stops when the pick is negative, gold or space runs
 * out, or nothing of the type is left.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectShopBuyItem;

import java.util.ArrayList;

public class BuyItemKind extends CommandList {
	public BuyItemKind() {
		commandKey = COMMAND_KEY.ShopBuyKind;
		for (IFixData i : ItemTypeList.getInstance().values()) {
			add((ItemType) i);
		}
		add(new ReturnBuy());
	}

	public void keyEnter() {

		// The back entry is recognised by its text matching the localized "back" string, and both
		// branches need a non-negative list index.
		if (-1 < _ListIndex && get(_ListIndex).getCommandText().equals(Main.getStringByName("back"))) {
			get(_ListIndex).execute();
		}
		else if (-1 < _ListIndex)
        {
            ItemType itemType = (ItemType) get(_ListIndex);

            //その種別にアイテムが1つもなかったら復帰する
            ArrayList<ICommand> itemlist = AllItem.getInstance().getShopBuyKind(itemType);
            // This stock check uses the one-argument getShopBuyKind, while the re-check after each
            // purchase also passes the player.
            if (itemlist.size() == 0)
            {
            	MessageBox.ShowRes("not_stock");
            	//ウインドウを閉じる
                MainWindow.hideWindow();
                //メニューウインドウを表示する
                MainWindow.showWindow(COMMAND_KEY.SHOP);
                return;
            }

            Player p = MParty.GetCurrPlayer();
            int newItemID = SelectShopBuyItem.selectShopItem(itemType, p);

            // A negative item ID from the selection ends the loop, and each purchase reopens the
            // selection.
            while (-1 < newItemID)
            {
                //購入処理
                Item i = AllItem.getInstance().get(newItemID);

                // Running out of gold or bag space leaves keyEnter at once, and the kind list
                // stays shown.
                if (Gold.hasGold(i.getCost()) == false)
                {
                    MessageBox.Show(Main.getFormattedText("enough_money",Gold.getGold()));
                    return;
                }

                if (p.getHaveItemList().isAddItem() == false)
                {
                	MessageBox.ShowRes("bag_full");
                    return;
                }

                // Steps run in order: report, add to the bag, deduct the cost, then remove the
                // item from shop stock.
                MessageBox.Show(i.getName() + Main.getStringByName("bought"));
                p.getHaveItemList().addHaveItem(newItemID, false, false, true, i.getCanEquip(p));
                Gold.addGold(-i.getCost());
                AllItem.getInstance().RemoveShopItem(i.getID());

                // Once the player's list for this type is empty, it returns instead of reopening
                // an empty selection.
                if (AllItem.getInstance().getShopBuyKind(itemType ,p).size() == 0)
                    return;

                newItemID = SelectShopBuyItem.selectShopItem(itemType, p);
            }

        }
	}

	 /**
	  * Does the same as the back entry: it closes this list and shows the shop menu.
	  */
	 public void keyCancel()
     {
		//ウインドウを閉じる
        MainWindow.hideWindow();
         //メニューウインドウを表示する
        MainWindow.showWindow(COMMAND_KEY.SHOP);
     }
}
