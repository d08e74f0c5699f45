/*
 * Selling a Short Sword, item 1, worth 25, pays 12, puts one back into the shop's stock and leaves
 * the member carrying nothing.
 */
package com.pelmeren.command.castle.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.item.AllItem;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class SellTest extends GameTest {
    @Test
    public void aShortSwordSellsForHalfItsCostAndGoesBackIntoStock() throws Exception {
        createCharacter("AAA");
        play("z z z x s z");
        Player p = MParty.getNowParty().getParty().get(0);
        p.getHaveItemList().addHaveItem(1, false, false, true, true);
        int stock = AllItem.getInstance().get(1).getShopStockCount();
        // Sell, the member's Short Sword (25 gold), the message.
        play("s z z x");
        assertTrue(focus() instanceof ShopMenu);
        // 25 / 2 is 12 in integer division, so the odd gold is dropped.
        assertEquals(1000 + 12, Gold.getGold());
        assertEquals(stock + 1, AllItem.getInstance().get(1).getShopStockCount());
        assertTrue(p.getHaveItemList().isEmpty());
    }
}
