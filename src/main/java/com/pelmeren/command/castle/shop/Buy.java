/*
 * Starts a shop purchase: it refuses when the party is empty and lets the user pick a member. If
 * that member's bag can take another item, it records them as the current player and opens the
 * item-kind list keyed ShopBuyKind; otherwise it reports a full bag.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

public class Buy extends CommandBase {
  public Buy()
  {
    text = Main.getStringByName("buy");
    id = 0;
  }

  public void execute() {
    if (MParty.getNowParty().getParty().size() == 0)
    {
    	MessageBox.ShowRes("formed_party");
        return;
    }

    Player p = PartyWindow.selectParty();
    // A null pick ends the command without changing the current player.
    if (p == null) return;

    if (p.getHaveItemList().isAddItem()) {
        // BuyItemKind later reads the buyer back through MParty.GetCurrPlayer, so this must be set
        // before that window opens.
        MParty.SetCurrPlayer(p);
        MainWindow.showWindow(COMMAND_KEY.ShopBuyKind);
        MainWindow.getInstance().draw();
    }
    else
    	MessageBox.ShowRes("bag_full");
  }
}
