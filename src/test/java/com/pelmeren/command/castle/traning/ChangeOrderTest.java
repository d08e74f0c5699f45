/*
 * ALICE is made first and BOB second. The script swaps them, so the roster's first entry becomes
 * BOB and the second ALICE.
 */
package com.pelmeren.command.castle.traning;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;

import org.junit.Test;

public class ChangeOrderTest extends GameTest {
    @Test
    public void twoCharactersSwapPlaces() throws Exception {
        createCharacter("ALICE");
        createCharacter("BOB");
        play("d z s s s s s z z s z z");
        assertEquals("BOB", AllMember.getInctance().getParty().get(0).getName());
        assertEquals("ALICE", AllMember.getInctance().getParty().get(1).getName());
    }
}
