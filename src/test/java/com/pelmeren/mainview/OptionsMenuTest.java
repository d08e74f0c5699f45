/*
 * Picks the two options-menu entries. Item 2 sends a VIEW intent for the store page. Item 1 ends
 * the game, and the asserts expect exit status 0 and a finishing activity.
 */
package com.pelmeren.mainview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.ExitTrap;
import com.pelmeren.GameTest;

import org.junit.Test;

import java.util.List;

public class OptionsMenuTest extends GameTest {
    @Test
    public void assessmentOpensTheStorePageAndForceTerminationEndsTheGame() throws Exception {
        play("menu:2");
        assertEquals(List.of("intent: android.intent.action.VIEW " + Main.GOOGLE_PLAY_URL),
                game.events);
        // Try-with-resources closes the ExitTrap whether or not the asserts inside pass.
        try (ExitTrap exit = new ExitTrap()) {
            try {
                play("menu:1");
            } catch (SecurityException ended) {
                // System.exit, thrown on the main thread that runs the menu.
            }
            assertEquals(Integer.valueOf(0), exit.status);
        }
        assertTrue(game.getMain().isFinishing());
    }
}
