/*
 * Identifies a party item for a fee. If any unidentified item exists, the user picks one; when the
 * gold covers half its cost, that amount is taken and the item is marked identified. Otherwise a
 * message says nothing needs identifying.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.command.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

public class Ident extends CommandBase {
  public Ident()
  {
    text = Main.getStringByName("identify");
  id = 2;
  }

  public void execute() {

    if (SelectPartyItem.existUnident())
    {
        HaveItem h = SelectPartyItem.selectShopUnident();
        // A null pick charges nothing.
        if (h != null)
        {
            // Integer division rounds the fee down, e.g. a cost of 75 charges 37.
            if (Gold.hasGold(h.getItem().getCost() / 2))
            {
            	Gold.addGold(-(h.getItem().getCost() / 2));
            	MessageBox.Show(Main.getStringByName("Identified") + h.getItem().getName());
                h.setIdent();
            }
            else
                MessageBox.Show(Main.getFormattedText("enough_money",Gold.getGold()));
        }
    }
    else
        MessageBox.ShowRes("no_identification");
  }
}
