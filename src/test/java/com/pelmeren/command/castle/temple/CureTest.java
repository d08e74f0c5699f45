/*
 * The temple cures a dead member, state 9. With a huge VIT the revival works: states clear, HP is
 * full, one rip is counted and it costs 250 at level 1. With VIT 0 the dead turn to ash, and ash
 * is then lost, which removes the member from the roster.
 */
package com.pelmeren.command.castle.temple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class CureTest extends GameTest {
    @Test
    public void theDeadRiseOrTurnToAshAndAshIsLost() throws Exception {
        createCharacter("AAA");
        play("z z z x s s s z");
        Gold.setGold(10000);
        Player p = MParty.getNowParty().getParty().get(0);
        p.getStateList().addState(9);
        // A VIT of 1000000 is the opposite extreme to the VIT 0 used below, so the revival
        // succeeds.
        p.getParameterList().getVit().setValue(1000000);
        // Cure, the member (dead, 250 x LV 1); the chant, the outcome.
        play("z z x x");
        assertTrue(focus() instanceof TempleMenu);
        assertTrue(p.getStateList().isEmpty());
        assertEquals(p.getHP().getMax(), p.getHP().getValue());
        assertEquals(1, p.getRips());
        assertEquals(10000 - 250, Gold.getGold());

        // With VIT 0 every roll fails: the dead turn to ash, then ash (dead and ash, 750) is lost.
        p.getParameterList().getVit().setValue(0);
        p.getStateList().addState(9);
        play("z z x x");
        assertTrue(p.getStateList().isAsh());
        assertTrue(AllMember.getInctance().getParty().contains(p));
        play("z z x x");
        assertTrue(p.getStateList().isLost());
        assertFalse(AllMember.getInctance().getParty().contains(p));
        // The total is 250 for the revival, 250 for the failed raise that left ash and 750 for the
        // failed cure of ash.
        assertEquals(10000 - 250 - 250 - 750, Gold.getGold());
    }
}
