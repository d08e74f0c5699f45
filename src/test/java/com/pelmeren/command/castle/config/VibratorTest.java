/*
 * With vibration turned on, one step in the maze records exactly one 50 ms vibrate event.
 */
package com.pelmeren.command.castle.config;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;

import org.junit.Test;
import java.util.List;

public class VibratorTest extends GameTest {
    @Test
    public void onEachMazeStepVibrates() throws Exception {
        createCharacter("ALICE");
        // Page 2, Config, Vibration, On; back to the castle's first page.
        play("d s s s z s s s z s z z x a");
        // Into the party and the maze, with no random encounter.
        play("z z z x s s s s s s z z");
        setWalkCount(-100000);
        // The events are cleared just before the step, so the list holds only what that one step
        // recorded.
        game.events.clear();
        play("d");
        assertEquals(List.of("vibrate: 50 ms"), game.events);
    }
}
