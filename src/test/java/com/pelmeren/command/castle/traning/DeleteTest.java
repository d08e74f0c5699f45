/*
 * Creates three characters and answers a deletion twice, first no and then yes, checking that the
 * roster shrinks only on yes and that the current party is left with BOB alone.
 */
package com.pelmeren.command.castle.traning;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class DeleteTest extends GameTest {
    @Test
    public void yesDeletesTheCharacterAndNoKeepsIt() throws Exception {
        createCharacter("ALICE");
        createCharacter("BOB");
        createCharacter("CAROL");
        play("z z z z z x");
        play("d z s s z z x");
        assertEquals("no keeps it", 3, AllMember.getInctance().getParty().size());
        play("z z z z");
        assertEquals(2, AllMember.getInctance().getParty().size());
        Player bob = MParty.getNowParty().getParty().get(0);
        assertEquals("the party loses her too", 1, MParty.getNowParty().getParty().size());
        assertEquals("BOB", bob.getName());
        // BOB is now first in the party list and carries PartyPos 1, so positions are renumbered
        // after the removal.
        assertEquals(1, bob.PartyPos);
    }
}
