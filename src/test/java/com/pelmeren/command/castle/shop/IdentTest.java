/*
 * Item 13 is added to the member unidentified. Identifying it at the shop reveals the name Ring of
 * Strength and costs 400, half of 800.
 */
package com.pelmeren.command.castle.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.item.HaveItem;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class IdentTest extends GameTest {
    @Test
    public void anUnidentifiedRingIsIdentifiedForHalfItsCost() throws Exception {
        createCharacter("AAA");
        play("z z z x s z");
        MParty.getNowParty().getParty().get(0).getHaveItemList().addHaveItem(13, false, false, false, true);
        // The ring is held by reference, so the same object is checked after the shop has worked
        // on it.
        HaveItem ring = MParty.getNowParty().getParty().get(0).getHaveItemList().get(0);
        // Identify, the Ring of Strength (800 gold), the message.
        play("s s z z x");
        assertTrue(focus() instanceof ShopMenu);
        assertTrue(ring.isIdent());
        assertEquals("Ring of Strength", ring.getName());
        assertEquals(1000 - 400, Gold.getGold());
    }
}
