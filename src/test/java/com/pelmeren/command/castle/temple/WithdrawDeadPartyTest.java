/*
 * A dead member placed in party 1 on floor 2 is recovered from the temple for 2000 gold. The
 * member comes back still dead, with PartyNo -1 and floor 0.
 */
package com.pelmeren.command.castle.temple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.party.Gold;

import org.junit.Test;

public class WithdrawDeadPartyTest extends GameTest {
    @Test
    public void aBodyOnFloorTwoIsBroughtBackStillDeadFor2000Gold() throws Exception {
        createCharacter("AAA");
        Gold.setGold(5000);
        Player p = (Player) AllMember.getInctance().getParty().get(0);
        p.getStateList().addState(9);
        // These fields put the dead member in the maze at position 1, floor 2, so the temple has a
        // body to list.
        p.PartyNo = 1;
        p.PartyPos = 1;
        p.getLocate().position = 1;
        p.getLocate().floor = 2;
        // Temple, Recover bodies, the body, the message.
        play("s s s z s z z x");
        assertTrue(focus() instanceof TempleMenu);
        assertEquals(-1, p.PartyNo);
        assertEquals(0, p.getLocate().floor);
        assertTrue(p.getStateList().isDead());
        assertEquals(5000 - 2000, Gold.getGold());
    }
}
