/*
 * Forces a crossbow-bolt trap on a fighter at 1 HP so opening the chest fells the party. It then
 * checks that the game lands in the castle with its menu still usable.
 */
package com.pelmeren.command.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.character.Player;
import com.pelmeren.command.castle.Castle;
import com.pelmeren.mainview.Main;
import com.pelmeren.trap.CrossbowBolt;

import org.junit.Test;

public class TrapWipeOutTest extends GuardianChestTest {
    @Test
    public void aTrapThatFellsThePartyLeavesTheCastleWorking() throws Exception {
        Player p = winTheGuardiansChest();
        set((TreasureMenu) focus(), "_Trap", new CrossbowBolt());
        p.getHP().setValue(1);
        play("s s s s z z");
        for (int i = 0; i < 10 && !(focus() instanceof Castle); i++) {
            play("z");
        }
        assertTrue(focus() instanceof Castle);
        assertEquals(Main.getStringByName("maze"), selected());
        play("s");
        // Moving the cursor from "maze" to "save" must keep focus on the castle, showing the
        // wipe-out is not handled a second time.
        assertTrue("no second wipe-out", focus() instanceof Castle);
        assertEquals(Main.getStringByName("save"), selected());
    }
}
