/*
 * Casts INSPECT TRAP on the guardian's chest and checks that it costs one MP. Leaving then hides
 * the chest window without changing the gold.
 */
package com.pelmeren.command.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;

import org.junit.Test;

public class ChestSpellTest extends GuardianChestTest {
    @Test
    public void inspectTrapReadsTheChestAndLeaveClosesIt() throws Exception {
        Player p = winTheGuardiansChest();
        // INSPECT TRAP 2 (wizard LV1 MP)
        learn(p, 2, 0);
        int gold = Gold.getGold();
        play("s s z z z");
        assertEquals(1, p.getMP().get(0).getValue());
        play("s s s z");
        assertFalse(MainWindow.getInstance().get(COMMAND_KEY.Treasure).isVisible());
        // Leaving must not collect the treasure, so gold equals the amount read before the cast.
        assertEquals(gold, Gold.getGold());
    }
}
