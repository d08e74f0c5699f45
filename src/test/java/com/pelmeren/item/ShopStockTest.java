/*
 * Checks the shop side of the item master. The weapons on sale are those with stock left, stock
 * stops at zero and comes back with addShopItem, and a count of -1 is left unchanged by a restock.
 * A held item shows its unidentified name until setIdent, and its sell text carries a price.
 */
package com.pelmeren.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameData;
import com.pelmeren.command.ICommand;
import com.pelmeren.item.itemtype.IItemType;
import com.pelmeren.item.itemtype.ItemTypeList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopStockTest {
    @Test
    public void stockListsRunsOutAndRefillsAndSellingPaysHalf() {
        GameData.load();
        AllItem all = AllItem.getInstance();
        IItemType weapon = (IItemType) ItemTypeList.getInstance().get(1);
        assertEquals(List.of(1, 2, 3), all.getShopBuyKindId(weapon));

        Item axe = all.get(3);
        int stock = axe.getShopStockCount();
        // Removing two more times than the stock holds shows that the count stops at 0 and never
        // goes negative, and that an item at 0 drops out of the buy list.
        for (int i = 0; i < stock + 2; i++) all.RemoveShopItem(3);
        assertEquals(0, axe.getShopStockCount());
        assertEquals(List.of(1, 2), all.getShopBuyKindId(weapon));
        all.addShopItem(3);
        assertEquals(List.of(1, 2, 3), all.getShopBuyKindId(weapon));
        // Unlike a count of 0, a count of -1 is not raised by addShopItem.
        axe.setShopStockCount(-1);
        all.addShopItem(3);
        assertEquals(-1, axe.getShopStockCount());

        HaveItem blade = new HaveItem(12, false, false, false, true);
        assertEquals(all.get(12).getUnName(), blade.getName());
        assertTrue(blade.getSellName().endsWith("50"));
        blade.setIdent();
        assertEquals("Thirsting Blade", blade.getName());

        // the sell and dispel lists: each name stands apart from its price
        for (int id = 0; id < all.size(); id++) {
            HaveItem known = new HaveItem(id, false, false, true, true);
            // Ids run from 0 to size minus 1, so item 0 is included; the assert message is the
            // sell name itself, so a failure shows the text that broke the rule.
            assertTrue(known.getSellName(), known.getSellName().startsWith(known.getName() + " "));
        }
    }
}
