/*
 * A party left suspended in the maze can be resumed from the castle. After suspending, the castle
 * shows an empty current party. Resuming brings back its one member at position 1, floor 1, X 0, Y
 * 1, with a positive party number.
 */
package com.pelmeren.command.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.Locate;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class RestartOutPartyTest extends GameTest {
    @Test
    public void aSuspendedPartyIsPickedUpWhereItStands() throws Exception {
        createCharacter("Ann");
        play("z z z x s s s s s s z z w z z z");
        play("x s s s s s z z");
        assertTrue("suspended: the castle shows", focus() instanceof Castle);
        assertEquals(0, MParty.getNowParty().getParty().size());

        play("w z z");
        Locate l = MParty.getNowParty().locate;
        assertEquals(1, MParty.getNowParty().getParty().size());
        assertEquals("1,1,0,1", l.position + "," + l.floor + "," + l.X + "," + l.Y);
        assertTrue(MParty.getNowParty().getPartyNo() > 0);
    }
}
