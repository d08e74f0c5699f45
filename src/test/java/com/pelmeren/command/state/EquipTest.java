/*
 * Adds four items to Ann's bag and equips them in turn. It checks that a shield takes off the
 * two-handed axe, a cursed blade stays equipped and cursed, and the ring's power raises STR by one
 * and uses up the ring.
 */
package com.pelmeren.command.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class EquipTest extends GameTest {
    @Test
    public void twoHandsCurseAndSpecialPower() throws Exception {
        createCharacter("Ann");
        play("z z z x s s s s s s z z");
        Player ann = MParty.getNowParty().getParty().get(0);
        HaveItemList bag = ann.getHaveItemList();
        for (int id : new int[] {3, 4, 12, 13}) {
            bag.addHaveItem(id, false, false, true, true);
        }
        // STR is fixed at 10 so the ring's effect shows as exactly 11, whatever the creation roll
        // gave.
        ann.getParameterList().getStr().setValue(10);

        // Great Axe (two-handed), then the shield takes it off
        play("x z z s z z z z z s z z z");
        assertFalse(bag.get(0).isEquip());
        assertTrue(bag.get(1).isEquip());
        // the Thirsting Blade curses itself on and stays on
        play("z z s z z z z z");
        // ID 12 is the blade, at bag index 2 because the items were added in the order 3, 4, 12,
        // 13.
        assertEquals(12, bag.getEquipPrimaryWeapon().getID());
        assertTrue(bag.get(2).isCurse());
        // the Ring of Strength spends its power: STR + 1, the ring is gone
        play("z s s s s s z z s z");
        assertTrue(focus() instanceof StateMenu);
        assertEquals(11, ann.getParameterList().getStr().getValue());
        assertFalse(bag.existHaveItem(13));
    }
}
