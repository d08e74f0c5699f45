/*
 * The status screen opened from the pub shows the first member, and one more input steps it to the
 * second member.
 */
package com.pelmeren.command.castle.pub;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.party.MParty;

import org.junit.Test;

import java.lang.reflect.Field;

public class InspectTest extends GameTest {
    @Test
    public void theStatusScreenStepsThroughTheParty() throws Exception {
        createCharacter("ALICE");
        createCharacter("BOB");
        play("z z z z z s s z z");
        assertEquals(StateMenu.getInstance(), focus());
        assertEquals(MParty.getNowParty().getParty().get(0), shown());
        play("d");
        assertEquals(MParty.getNowParty().getParty().get(1), shown());
    }

    /**
     * Reads StateMenu's private field _p by reflection to learn which player the screen is
     * showing.
     */
    private static Object shown() throws Exception {
        Field player = StateMenu.class.getDeclaredField("_p");
        player.setAccessible(true);
        return player.get(StateMenu.getInstance());
    }
}
