/*
 * Checks that Play.steps keeps each newline-joined argument whole, including one with a space.
 */
package com.pelmeren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

public class PlayTest {
    @Test
    public void eachArgumentIsOneStepSpacesAndAll() throws Exception {
        // as main passes ./play s "text:Small Beast" z
        System.setProperty("play.steps", String.join("\n", "s", "text:Small Beast", "z"));
        try {
            assertEquals(List.of("s", "text:Small Beast", "z"), Play.steps());
        } finally {
            // The property is cleared even if the assertion fails, so later tests in the same JVM
            // do not get these steps.
            System.clearProperty("play.steps");
        }
    }
}
