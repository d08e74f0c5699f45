/*
 * Sets the guardian's chest to no trap and a gold treasure, opens it, and checks the gold gained
 * and that the chest window closes.
 */
package com.pelmeren.command.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmeren.battle.Booty;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;
import com.pelmeren.trap.Empty;

import org.junit.Test;

public class TreasureTest extends GuardianChestTest {
    @Test
    public void theGuardiansChestIsOpenedForItsGold() throws Exception {
        winTheGuardiansChest();
        TreasureMenu chest = (TreasureMenu) focus();
        set(chest, "_Trap", new Empty());
        set(chest, "_TresureType", new com.pelmeren.treasure.Gold());
        int gold = Gold.getGold();
        play("s s s s z z z z");
        // The gain is five times Booty.getGold(): with a Booty gold of 10, 1000 becomes 1050.
        assertEquals(gold + Booty.getGold() * 5, Gold.getGold());
        assertFalse(MainWindow.getInstance().get(com.pelmeren.command.COMMAND_KEY.Treasure).isVisible());
    }
}
