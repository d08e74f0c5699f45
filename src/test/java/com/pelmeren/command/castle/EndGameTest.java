/*
 * End game must ask first and then end the app without saving. An ExitTrap records the exit
 * status. The first answer leaves the status null and the activity running, while yes gives status
 * 0, a finishing activity and an empty members table.
 */
package com.pelmeren.command.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import com.pelmeren.ExitTrap;
import com.pelmeren.GameTest;
import com.pelmeren.data.DataSave;

import org.junit.Test;

public class EndGameTest extends GameTest {
    @Test
    public void afterYesTheGameEndsWithoutSaving() throws Exception {
        createCharacter("ALICE");
        // The trap is scoped to this block, so it is closed even when an assertion inside fails.
        try (ExitTrap exit = new ExitTrap()) {
            // Page 2, End game; no keeps the game, yes ends it.
            play("d s s s s z x");
            assertNull(exit.status);
            assertFalse(game.getMain().isFinishing());
            play("z z");
            assertEquals(Integer.valueOf(0), exit.status);
        }
        assertTrue(game.getMain().isFinishing());
        assertEquals(0, DatabaseUtils.queryNumEntries(
                new DataSave(game.getMain()).getDataBase(), "members"));
    }
}
