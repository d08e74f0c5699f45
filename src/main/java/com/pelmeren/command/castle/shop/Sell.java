/*
 * Sells a party item. setShopSell counts the sellable items, the user picks one, and its owner
 * becomes the current player. The party gains half the item's cost, items that are not cursed go
 * back into shop stock, the item leaves the bag and the chronicle's sell count rises by one.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

public class Sell extends CommandBase {
  public Sell()
  {
    text = Main.getStringByName("sell");
    id = 1;
  }

  public void execute() {
    //パーティの所持アイテム数をチェックします。0なら、終了
             int intCount = SelectPartyItem.setShopSell();
             // A count of zero or less reports that nothing can be sold.
             if (intCount > 0)
             {
                 HaveItem h = SelectPartyItem.selectShopSell();
                 if (h != null)
                 {
                	 // The owner comes from SelectPartyItem, so this must follow selectShopSell.
                	 Player p = SelectPartyItem.getPlayer();
                	 MParty.SetCurrPlayer(p);
                	 MessageBox.Show(h.getName() + Main.getStringByName("was_sold"));
                     // Pays half the cost with integer division, e.g. a cost of 75 pays 37.
                     Gold.addGold(h.getItem().getCost() / 2);
                     // Cursed items are never restocked, so they cannot be bought back.
                     if (h.getItem().isCurse() == false)
                         AllItem.getInstance().addShopItem(h.getItem().getID());
                 	// Stock is updated from h before h is removed from the bag.
                 	p.getHaveItemList().RemoveHaveItem(h);
                 	Chronicles.addCount(ChronicleEnum.BOLTAC_SELL_COUNT, 1);
                 }

             }
             else
              MessageBox.ShowRes("sell_item_not");
  }
}
