/*
 * Checks a player's level-up threshold, aging by days, and how a level changes STR depending on
 * age. It uses race 1 data from GameData.
 */
package com.pelmeren.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameData;
import com.pelmeren.job.JobList;
import com.pelmeren.mainview.Main;
import com.pelmeren.parameter.Parameter;
import com.pelmeren.race.RaceMasterList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InnRulesTest {
    @Test
    public void levelUpAgingAndTheStatsALevelBrings() {
        GameData.load();
        Player p = Player.createNewPlayer("AAA", 1, "G");
        p.setJob(JobList.getNewInstance(1));
        // Exp equal to the next level's exp is not yet a level up, and one more point is. The
        // check needs strictly more exp.
        p.setEXP(p.getNextLvExp(1));
        assertEquals("", p.getIsLvUp());
        p.setEXP(p.getNextLvExp(1) + 1);
        assertEquals(Main.getStringByName("next_lv_up"), p.getIsLvUp());

        p.setAge(20);
        p.setDays(350);
        assertFalse(p.isAddAge());
        // Adding 7 days to 350 raises the age from 20 to 21 and sets the days back to 0.
        p.addDays(7);
        assertTrue(p.isAddAge());
        assertEquals(21, p.getAge());
        assertEquals(0, p.getDays());
        assertFalse("no death of old age at 50 or under", p.isDieOfOldAge());

        // Young, a stat only rises, up to the race's base + 10; very old, it only falls, down to MIN.
        int cap = RaceMasterList.getNewRace(1).getParameter().getStr().getValue() + 10;
        for (int i = 0; i < 100; i++) {
            int before = p.getParameterList().getStr().getValue();
            // The second argument is the age. With 0, STR may rise or stay the same, but never
            // passes the cap, unless it was already above it.
            p.getParameterList().lvUp(p.getRace(), 0);
            int after = p.getParameterList().getStr().getValue();
            assertTrue(before <= after && after <= Math.max(before, cap));
        }
        // After 100 level ups, STR has reached the cap exactly.
        assertEquals(cap, p.getParameterList().getStr().getValue());
        for (int i = 0; i < 100; i++) {
            int before = p.getParameterList().getStr().getValue();
            // With 200, STR may fall or stay, and after 100 level ups it reaches Parameter.MIN.
            p.getParameterList().lvUp(p.getRace(), 200);
            assertTrue(p.getParameterList().getStr().getValue() <= before);
        }
        assertEquals(Parameter.MIN, p.getParameterList().getStr().getValue());
    }
}
