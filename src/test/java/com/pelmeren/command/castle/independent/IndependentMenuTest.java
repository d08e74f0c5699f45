/*
 * Sends a level 2 character away for training and brings it back. Sending costs gold and sets
 * PartyNo to -2, and a visit before the deadline changes nothing. Once the stored deadline is the
 * epoch, the character returns to the start square with a positive PartyNo and no loss of gold.
 */
package com.pelmeren.command.castle.independent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameSwitch;
import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.party.Gold;

import org.junit.Test;

import java.text.DateFormat;
import java.util.Date;

public class IndependentMenuTest extends GameTest {
    @Test
    public void aPartySentAwayComesBackAfterTheDeadline() throws Exception {
        createCharacter("ALICE");
        Player alice = AllMember.getInctance().getParty().get(0);
        alice.setLV(2);
        play("z z z x d s z z z z z z z");
        assertEquals("away", -2, alice.PartyNo);
        assertTrue(Gold.getGold() < 1000);
        play("z z z");
        assertEquals("before the deadline", -2, alice.PartyNo);
        int gold = Gold.getGold();
        // Formats new Date(0) with the default date-time format, which puts the deadline long in
        // the past.
        GameSwitch.setIndependentTraining(DateFormat.getDateTimeInstance().format(new Date(0)));
        play("z z");
        assertTrue("on the start square, to be picked up", alice.PartyNo > 0);
        assertTrue(Gold.getGold() >= gold);
    }
}
