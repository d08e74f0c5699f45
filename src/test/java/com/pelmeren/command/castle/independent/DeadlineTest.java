/*
 * IndependentMenu.getDifferenceHour rounds up to whole hours. 90 minutes ahead gives 2 and one
 * minute gives 1. A deadline that is now or already past gives 0.
 */
package com.pelmeren.command.castle.independent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/**
 * Runs under Robolectric without GameTest, because only a static method is called.
 */
@RunWith(RobolectricTestRunner.class)
public class DeadlineTest {
    @Test
    public void theHoursLeftAreRoundedUpSoAnyRemainderKeepsThePartyAway() {
        Date now = new Date();
        long minute = 60 * 1000;
        assertEquals(2, IndependentMenu.getDifferenceHour(new Date(now.getTime() + 90 * minute), now));
        assertEquals(1, IndependentMenu.getDifferenceHour(new Date(now.getTime() + minute), now));
        assertEquals(0, IndependentMenu.getDifferenceHour(now, now));
        assertEquals(0, IndependentMenu.getDifferenceHour(new Date(now.getTime() - 30 * minute), now));
    }
}
