/*
 * Choosing the fifth message speed sets MessageBox's wait type to 4. The confirmation is the Low
 * label followed by the was_set text.
 */
package com.pelmeren.command.castle.config;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

public class BattleMessageSpeedTest extends GameTest {
    @Test
    public void theFifthSpeedSetsTheSlowestWait() throws Exception {
        // Page 2, Config, Message speed, the fifth row (Low).
        play("d s s s z z s s s s z");
        // The fifth row maps to wait type 4, counting from 0.
        assertEquals(4, MessageBox.getWaitType());
        assertEquals(Main.getStringByName("Low") + Main.getStringByName("was_set"),
                MessageBox.getInstance().getText());
    }
}
