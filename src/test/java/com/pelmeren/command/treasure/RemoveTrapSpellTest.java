/*
 * Casts REMOVE TRAP at the guardian's chest and checks that it spends one of its two MP and that
 * the chest window closes.
 */
package com.pelmeren.command.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.mainview.MainWindow;

import org.junit.Test;

public class RemoveTrapSpellTest extends GuardianChestTest {
    @Test
    public void removeTrapSpendsItsMpAndClosesTheChest() throws Exception {
        Player p = winTheGuardiansChest();
        // REMOVE TRAP 23 (priest LV1 MP)
        learn(p, 23, 7);
        // Gold, as a magic cloud would fill the MP again
        set((TreasureMenu) focus(), "_TresureType", new com.pelmeren.treasure.Gold());
        play("s s s z z");
        // Up to ten more presses page through messages until the chest window hides; the assert
        // below catches it staying open.
        for (int i = 0; i < 10 && MainWindow.getInstance().get(COMMAND_KEY.Treasure).isVisible(); i++) {
            play("z");
        }
        assertEquals(1, p.getMP().get(7).getValue());
        assertFalse(MainWindow.getInstance().get(COMMAND_KEY.Treasure).isVisible());
    }
}
