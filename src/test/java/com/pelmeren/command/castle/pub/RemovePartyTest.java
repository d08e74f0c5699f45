/*
 * Removing the only member at the pub empties the current party and puts that character back on
 * standby.
 */
package com.pelmeren.command.castle.pub;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class RemovePartyTest extends GameTest {
    @Test
    public void aMemberGoesBackToStandby() throws Exception {
        createCharacter("ALICE");
        play("z z z s z z");
        assertEquals(0, MParty.getNowParty().getParty().size());
        assertEquals(1, AllMember.getStanbyParty().getParty().size());
    }
}
