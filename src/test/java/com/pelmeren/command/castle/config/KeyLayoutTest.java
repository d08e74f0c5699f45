/*
 * Landscape B moves the OK key. After it is chosen the switch reads 1, and a tap at 55,325 reopens
 * the Key layout list. Once that list is closed, a tap at 745,325 opens it again, which shows that
 * OK sits at both edges.
 */
package com.pelmeren.command.castle.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameSwitch;
import com.pelmeren.GameTest;
import com.pelmeren.window.SelectBox;

import org.junit.Test;

public class KeyLayoutTest extends GameTest {
    @Test
    public void landscapeBPutsOkUnderThePadAtTheLeftAndAtTheRightEdge() throws Exception {
        // Page 2, Config, Key layout, the second row (Landscape B), close the message.
        play("d s s s z s z s z z");
        assertEquals(1, GameSwitch.getKeyLandscapeLayout());
        // Layout A has the right arrow there; layout B has OK, which opens Key layout again.
        play("tap:55,325");
        assertTrue(focus() instanceof SelectBox);
        // Its second OK stands at the right edge.
        play("x");
        assertFalse(focus() instanceof SelectBox);
        play("tap:745,325");
        assertTrue(focus() instanceof SelectBox);
    }
}
