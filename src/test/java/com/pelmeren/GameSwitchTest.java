/*
 * Checks that GameSwitch's settings text round-trips: values are set, the text is read, the values
 * are changed, and feeding the text back through setInit must give identical text.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;

import com.pelmeren.window.MessageBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSwitchTest {
    @Test
    public void theSettingsTextReadBackGivesTheSameSettings() {
        GameData.load();
        // Each setting gets a non-zero value, so the later reset makes a real difference.
        MessageBox.setWaitType(3);
        GameSwitch.setVibrate(1);
        GameSwitch.setKeyLandscapeLayout(1);
        GameSwitch.setKeyPortraitLayout(2);
        GameSwitch.setOrientationHold(2);
        GameSwitch.setMaxFloor(2);
        GameSwitch.setGameClear(1);
        GameSwitch.setIndependentTrainingResultText("T");
        GameSwitch.setIndependentTrainingResult("R");
        String text = GameSwitch.getTextData();
        assertEquals("MAX_FLOOR=2;WAIT_TYPE=3;T_RESULT=T;GAME_CLEAR=1;VIBRATE=1;KEY_LAYOUT=1;"
                + "KEY_LAYOUT_P=2;ORIENTATION_HOLD=2;INDEPENDENT_REASULT=R;", text);

        // Resetting these before the reload means the second assert fails unless setInit restores
        // them from the text.
        MessageBox.setWaitType(0);
        GameSwitch.setVibrate(0);
        GameSwitch.setKeyLandscapeLayout(0);
        GameSwitch.setKeyPortraitLayout(0);
        GameSwitch.setIndependentTrainingResult("");
        GameSwitch.setInit(0, 0, 0, "", text);
        assertEquals(text, GameSwitch.getTextData());

        // a save made with no expedition report holds an empty report, and loads
        GameSwitch.setIndependentTrainingResultText("");
        text = GameSwitch.getTextData();
        GameSwitch.setInit(0, 0, 0, "", text);
        assertEquals(text, GameSwitch.getTextData());
    }
}
