/*
 * Checks that the game starts with the castle menu focused on the pub row and with the menu drawn
 * on the screen.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.pelmeren.command.castle.Castle;
import com.pelmeren.mainview.Main;

import org.junit.Test;

public class StartTest extends GameTest {
    @Test
    public void theCastleMenuIsFocusedAndDrawn() {
        assertTrue(focus() instanceof Castle);
        assertEquals(Main.getStringByName("pub"), selected());
        Bitmap screen = game.screen();
        int lit = 0;
        // Counts pixels that are not black in a 450 x 240 region (108,000 pixels). More than 500
        // is taken to mean the menu's text was drawn.
        for (int x = 150; x < 600; x++) {
            for (int y = 80; y < 320; y++) {
                lit += screen.getPixel(x, y) == Color.BLACK ? 0 : 1;
            }
        }
        assertTrue("the menu's text shows", lit > 500);
    }
}
