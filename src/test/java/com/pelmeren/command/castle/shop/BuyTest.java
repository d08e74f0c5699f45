/*
 * Buying the dagger, item ID 2, costs 10 gold and lowers the shop's stock of it by one. The dagger
 * arrives identified as the buyer's first held item, and backing out returns focus to the shop
 * menu.
 */
package com.pelmeren.command.castle.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.HaveItem;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class BuyTest extends GameTest {
    @Test
    public void aDaggerIsBoughtIdentifiedPaidForAndTakenFromStock() throws Exception {
        createCharacter("AAA");
        play("z z z x s z");
        // The stock is read first because its starting count comes from the item data, so only the
        // change of one is asserted.
        int stock = AllItem.getInstance().get(2).getShopStockCount();
        // Buy, the buyer, Weapon, Dagger; the message; back to the list, the kinds, the shop.
        play("z z z s z x x x");
        assertTrue(focus() instanceof ShopMenu);
        assertEquals(1000 - 10, Gold.getGold());
        assertEquals(stock - 1, AllItem.getInstance().get(2).getShopStockCount());
        Player p = MParty.getNowParty().getParty().get(0);
        HaveItem dagger = p.getHaveItemList().get(0);
        assertEquals(2, dagger.getItem().getID());
        assertTrue(dagger.isIdent());
    }
}
