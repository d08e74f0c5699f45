/*
 * Makes sure a camp action in the maze merges a suspended party standing on the same square into
 * the live party. Ann's party is left suspended and Bob's party walks to her square. After the
 * camp command the live party holds both, and Ann carries its party number.
 */
package com.pelmeren.command.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class FindCharacterTest extends GameTest {
    @Test
    public void aSuspendedPartyOnTheSameSquareJoins() throws Exception {
        createCharacter("Ann");
        createCharacter("Bob");
        // Ann enters alone and suspends on the start square; Bob follows her down
        play("z z z x s s s s s s z z x s s s s s z z");
        play("w w w w w w z z z x s s s s s s z z");
        // Bob is read before the merge so the test can show that the joiner is a different object,
        // not Bob counted twice.
        Player bob = MParty.getNowParty().getParty().get(0);
        assertEquals(1, MParty.getNowParty().getParty().size());

        play("x w z z z");
        assertTrue(focus() instanceof CampMenu);
        assertEquals(2, MParty.getNowParty().getParty().size());
        Player ann = MParty.getNowParty().getParty().get(1);
        assertNotSame(bob, ann);
        assertEquals(MParty.getNowParty().getPartyNo(), ann.PartyNo);
    }
}
