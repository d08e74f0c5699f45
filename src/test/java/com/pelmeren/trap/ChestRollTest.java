/*
 * Rolls random traps and chest contents 200 times to check that a drawn trap's level stays below
 * the floor number and that every roll yields a treasure type. It then checks that the trap name
 * list leaves out the Empty trap.
 */
package com.pelmeren.trap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameData;
import com.pelmeren.treasure.TreasureList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChestRollTest {
    @Test
    public void trapsComeBelowTheFloorAndEveryRollGivesAContent() {
        GameData.load();
        for (int i = 0; i < 200; i++) {
            assertEquals(0, TrapList.getRandomTrap(1).getTrapLv());
            assertTrue(TrapList.getRandomTrap(2).getTrapLv() <= 1);
            assertNotNull(TreasureList.createTreasureType());
        }
        // One name fewer than there are traps; the one left out is Empty's.
        assertEquals(TrapList.getInstance().size() - 1, TrapList.getJpNameList().size());
        assertFalse(TrapList.getJpNameList().contains(new Empty().getJpName()));
    }
}
