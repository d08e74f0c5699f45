/*
 * Choosing portrait sets the orientation switch to 1 and asks the activity for portrait
 * orientation. The game screen then reports a height of 800.
 */
package com.pelmeren.command.castle.config;

import static org.junit.Assert.assertEquals;
import android.content.pm.ActivityInfo;

import com.pelmeren.GameSwitch;
import com.pelmeren.GameTest;

import org.junit.Test;

public class OrientationHoldTest extends GameTest {
    @Test
    public void portraitTurnsTheScreen() throws Exception {
        // Page 2, Config, Orientation, the second row (portrait).
        play("d s s s z s s z s z");
        assertEquals(1, GameSwitch.getOrientationHold());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                game.getMain().getRequestedOrientation());
        assertEquals(800, game.screen().getHeight());
    }
}
