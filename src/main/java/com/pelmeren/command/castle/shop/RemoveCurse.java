/*
 * Removes a cursed item for a fee. If the party has a cursed item, the user picks one. When the
 * gold covers half its cost, the fee is taken, the item is dropped from its owner's bag and the
 * owner's equipment effects are refreshed.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectPartyItem;

public class RemoveCurse extends CommandBase {
  public RemoveCurse()
  {
    text = Main.getStringByName("uncursed");
  id = 3;
  }

  public void execute() {

    if (SelectPartyItem.existShopCurse())
    {
        HaveItem h = SelectPartyItem.selectShopCurse();

        if (h != null)
        {

        	// The owner is read from SelectPartyItem, so this call has to follow selectShopCurse.
        	Player p = SelectPartyItem.getPlayer();
            // The fee is half the item cost. The charge negates the cost before dividing, but Java
            // truncates toward zero, so -75 / 2 = -37, the same as -(75 / 2).
            if (Gold.hasGold(h.getItem().getCost() / 2))
            {
            	MessageBox.ShowRes("disspelled_curse");
            	Gold.addGold(-h.getItem().getCost() / 2);
            	// Dropping the item is how the curse is lifted; setEquipEffect then refreshes the
            	// owner now that the item is gone.
            	p.getHaveItemList().RemoveHaveItem(h);
            	p.setEquipEffect();
            }
            else
            	MessageBox.Show(Main.getFormattedText("enough_money",Gold.getGold()));
        }
    }
    else
    	MessageBox.ShowRes("items_not_cursed");
  }
}
