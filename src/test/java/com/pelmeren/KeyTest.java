/*
 * Checks that two down steps from the castle menu's first row select the inn and change the drawn
 * screen.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.pelmeren.mainview.Main;

import org.junit.Test;

public class KeyTest extends GameTest {
    @Test
    public void downMovesTheCastleMenusFocus() throws Exception {
        int[] before = pixels();
        play("s s");
        assertEquals(Main.getStringByName("inn"), selected());
        // Equal hashes of the two pixel arrays would mean the frame did not change after the
        // steps.
        assertNotEquals("the cursor is drawn again", java.util.Arrays.hashCode(before),
                java.util.Arrays.hashCode(pixels()));
    }

    private int[] pixels() {
        // 800 x 480 is the holder's landscape size. A stride of 800 fills the array row by row.
        int[] p = new int[800 * 480];
        game.screen().getPixels(p, 0, 800, 0, 0, 800, 480);
        return p;
    }
}
