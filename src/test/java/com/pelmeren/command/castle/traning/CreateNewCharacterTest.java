/*
 * Drives the training-ground menus by key sequences to check two things: cancelling character
 * creation makes nobody, and a created character joins the standby party first, at level 1, with
 * stats above its race's base and full, positive HP.
 */
package com.pelmeren.command.castle.traning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.parameter.Parameter;
import com.pelmeren.parameter.ParameterList;

import org.junit.Test;

public class CreateNewCharacterTest extends GameTest {
    @Test
    public void aNewCharacterJoinsTheRosterOnStandby() throws Exception {
        play("d z z text-cancel");
        assertEquals("Cancel creates nobody", 0, AllMember.getInctance().getParty().size());
        play("x a");
        createCharacter("ALICE");
        Player alice = AllMember.getStanbyParty().getParty().get(0);
        assertEquals("ALICE", alice.getName());
        assertEquals(1, alice.getLV());
        assertTrue("the race's stats plus the points",
                sum(alice.getParameterList()) > sum(alice.getRace().getParameter()));
        assertTrue(alice.getHP().getValue() > 0);
        assertEquals(alice.getHP().getMax(), alice.getHP().getValue());
    }

    /**
     * Adds up every parameter's value, and an empty list gives 0, so the assertion above needs the
     * character's total to exceed the race's own totals.
     */
    private static int sum(ParameterList parameters) {
        int sum = 0;
        for (Parameter p : parameters) {
            sum += p.getValue();
        }
        return sum;
    }
}
