/*
 * A character at level 5 with 2000 EXP and INT 12 changes class. The character ends in a different
 * class at level 1 with 0 EXP, 5 years older, with STR reset to the race's base value.
 */
package com.pelmeren.command.castle.traning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;

import org.junit.Test;

public class ChangeClassTest extends GameTest {
    @Test
    public void theNewClassStartsAgainFromLevelOne() throws Exception {
        createCharacter("ALICE");
        Player alice = AllMember.getInctance().getParty().get(0);
        // The old class name is kept to prove a change happened, whichever class the script picks.
        String job = alice.getJob().getName();
        int age = alice.getAge();
        alice.setLV(5);
        alice.setEXP(2000);
        alice.getParameterList().getInt().setValue(12);
        play("d z s s s z z s z z z");
        assertNotEquals(job, alice.getJob().getName());
        assertEquals(1, alice.getLV());
        assertEquals(0, alice.getEXP());
        assertEquals(age + 5, alice.getAge());
        assertEquals(alice.getRace().getParameter().getStr().getValue(),
                alice.getParameterList().getStr().getValue());
    }
}
