/*
 * Gives Bob one learned spell, two MP in slot 7 and item 9. It then checks that backing out of the
 * target choice spends neither MP nor the item, and that a completed cast takes one MP.
 */
package com.pelmeren.command.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class CastSpellTest extends GameTest {
    @Test
    public void cancellingTheTargetCastsAndUsesNothing() throws Exception {
        createCharacter("Bob");
        play("z z z x s s s s s s z z");
        Player bob = MParty.getNowParty().getParty().get(0);
        // A single '1' in the 63-flag string marks the one learned spell, the same form
        // GuardianChestTest.learn builds.
        bob.setMagicLearn("000000000000000000000100000000000000000000000000000000000000000");
        bob.getMP().get(7).setMaxOrign(2);
        bob.getMP().get(7).setValue(2);
        bob.getHaveItemList().addHaveItem(9, false, false, true, false);

        play("x z z z z x");
        assertTrue(focus() instanceof StateMenu);
        assertEquals("HEAL cancelled: no MP spent", 2, bob.getMP().get(7).getValue());
        play("s s z z x");
        assertTrue("the scroll is kept", bob.getHaveItemList().existHaveItem(9));

        play("w w z z z z");
        assertEquals(1, bob.getMP().get(7).getValue());
    }
}
