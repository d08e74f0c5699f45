/*
 * Drives a one-member party through two maze events by setting its square and facing directly,
 * then pressing keys. The first is a mist that ages only a young character, by one year. The
 * second is a hidden chest that stays shut until its walk counter drops below zero. setWalkCount
 * pushes random encounters far off so no fight breaks into the keys.
 */
package com.pelmeren.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.Locate;
import com.pelmeren.character.Player;
import com.pelmeren.command.treasure.TreasureMenu;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class MistAndTreasureTest extends GameTest {
    @Test
    public void theMistAgesOnlyTheYoungAndTheTreasureWaitsForItsCount() throws Exception {
        createCharacter("Ann");
        play("z z z x s s s s s s z z");
        setWalkCount(-100000);
        Player ann = MParty.getNowParty().getParty().get(0);
        Locate at = MParty.getNowParty().locate;

        // the mist of years, stepped into from the north
        at.X = 12;
        at.Y = 6;
        at.Dir = Locate.DIRECTION.南;
        ann.setAge(50);
        play("w z z z");
        assertEquals("no hold on the old", 50, ann.getAge());
        ann.setAge(20);
        // The mist may take several passes, so the loop stops at 30 tries or at the first change
        // of age; if the age never changes, the assert below fails instead of the test hanging.
        for (int i = 0; i < 30 && ann.getAge() == 20; i++) {
            play("s w s w z z z");
        }
        assertEquals(21, ann.getAge());

        // the hidden treasure: nothing until its count is below zero (turns count too)
        at.X = 7;
        at.Y = 11;
        at.Dir = Locate.DIRECTION.南;
        // The counter is set to 1, so the single step below brings it to 0, which is not yet below
        // zero, and no chest appears; the turns and the step after that push it negative.
        Tresure.getEventTresure().get(0).nextPopWalk = 1;
        play("w");
        assertEquals(12, at.Y);
        assertEquals("no chest yet", 0, Tresure.getEventTresure().get(0).nextPopWalk);
        play("s w s w z");
        assertTrue(focus() instanceof TreasureMenu);
        assertTrue("the count starts again", Tresure.getEventTresure().get(0).nextPopWalk > 0);
    }
}
