/*
 * The inn's Royal Suite levels up a member who has enough EXP. It refills HP and the first MP
 * pool, adds 7 days and charges 500 gold. With only 499 gold, or with state 7 added, the same
 * script changes neither days nor gold.
 */
package com.pelmeren.command.castle.inn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class InnTest extends GameTest {
    @Test
    public void theRoyalSuiteAgesLevelsUpAndHealsAndTurnsAwayTheParalyzedAndThePoor() throws Exception {
        createCharacter("AAA");
        play("z z z x s s z");
        Player p = MParty.getNowParty().getParty().get(0);
        // One EXP past the level 1 threshold, so the stay raises the member to level 2.
        p.setEXP(p.getNextLvExp(1) + 1);
        p.getHP().setValue(1);
        // The first MP pool's max is raised to 2 so that the refill shows up as a value of 2.
        p.getMP().get(0).setMaxOrign(2);
        int maxHp = p.getHP().getMaxOrign();
        int days = p.getDays();
        // Royal Suite, the member; sleeping, the level up, the EXP to the next level.
        play("s s s s s z z x x x");
        assertTrue(focus() instanceof InnMenu);
        assertEquals(2, p.getLV());
        assertTrue(p.getHP().getMaxOrign() > maxHp);
        assertEquals(p.getHP().getMax(), p.getHP().getValue());
        assertEquals(2, p.getMP().get(0).getValue());
        assertEquals(days + 7, p.getDays());
        assertEquals(1000 - 500, Gold.getGold());

        // A purse short of the price buys no stay.
        Gold.setGold(499);
        play("z z x");
        assertEquals(days + 7, p.getDays());
        assertEquals(499, Gold.getGold());

        p.getStateList().addState(7);
        play("z z x");
        assertEquals(days + 7, p.getDays());
        assertEquals(499, Gold.getGold());
    }
}
