/*
 * Plays a two-member party through the camp spell menu, casting five spells in turn and checking
 * each effect and the spell-point slot it drew from. Ann learns the spells through a learn string
 * and gets two points in slots 4, 6, 8 and 11. Bob is poisoned and later killed so the spells have
 * a target.
 */
package com.pelmeren.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class CampSpellTest extends GameTest {
    @Test
    public void locateCurePoisonSeekRaiseAndHomewardAreCastInCamp() throws Exception {
        createCharacter("Ann");
        createCharacter("Bob");
        play("z z z z z x x s s s s s s z z");
        Player ann = MParty.getNowParty().getParty().get(0);
        Player bob = MParty.getNowParty().getParty().get(1);
        // LOCATE 14, HOMEWARD 20, CURE POISON 24, SEEK 26, RAISE 33
        ann.setMagicLearn("000000000000001000001000101000000100000000000000000000000000000");
        for (int mp : new int[] {4, 6, 8, 11}) {
            ann.getMP().get(mp).setMaxOrign(2);
            ann.getMP().get(mp).setValue(2);
        }
        // Level 3, so HOMEWARD's cost of one level leaves Ann at level 2, as asserted at the end.
        ann.setLV(3);
        bob.getStateList().addState(3);

        play("x z z z z z");
        assertTrue("LOCATE", MParty.getNowParty().isDirection());
        // LOCATE drew on slot 4, taking it from 2 to 1.
        assertEquals(1, ann.getMP().get(4).getValue());

        play("z s s z s z z");
        assertFalse("CURE POISON", bob.getStateList().existState(3));
        play("z s z z z");
        assertEquals("SEEK finds a member", 0, ann.getMP().get(8).getValue());

        bob.getParameterList().getVit().setValue(1000000);
        // State 9 makes isDead true, and RAISE must clear it.
        bob.getStateList().addState(9);
        play("z s z z z");
        assertFalse("RAISE", bob.getStateList().isDead());
        assertEquals(1, ann.getMP().get(11).getValue());

        // X is moved off 0 so the later check that HOMEWARD sets X to 0 shows a real change.
        MParty.getNowParty().locate.X = 5;
        play("z w w w z z z z");
        assertTrue(focus() instanceof StateMenu);
        assertEquals("HOMEWARD costs a level", 2, ann.getLV());
        assertEquals(0, MParty.getNowParty().locate.X);
        assertEquals(1, ann.getMP().get(6).getValue());
    }
}
