/*
 * Dispelling an equipped cursed item 12 removes it from the member and costs 50, half of 100. AC
 * then returns to its value from before the item was equipped.
 */
package com.pelmeren.command.castle.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class RemoveCurseTest extends GameTest {
    @Test
    public void theEquippedCursedBladeIsTakenAwayForHalfItsCost() throws Exception {
        createCharacter("AAA");
        play("z z z x s z");
        Player p = MParty.getNowParty().getParty().get(0);
        int ac = p.getAC();
        p.getHaveItemList().addHaveItem(12, true, true, true, true);
        // Applies the new item's equip effects, so its AC change is in place before the shop takes
        // the item away.
        p.setEquipEffect();
        // Dispel, the Thirsting Blade (100 gold), the message.
        play("s s s z z x");
        assertTrue(focus() instanceof ShopMenu);
        assertTrue(p.getHaveItemList().isEmpty());
        assertEquals(1000 - 50, Gold.getGold());
        assertEquals("the blade's AC is gone with it", ac, p.getAC());
    }
}
