/*
 * Opens a character's status screen from the training menu and checks that focus goes to StateMenu
 * and then, with one more key, to the spellbook window.
 */
package com.pelmeren.command.castle.traning;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.window.MagicBookBox;

import org.junit.Test;

public class InspectTest extends GameTest {
    @Test
    public void theStatusScreenOpensInTrainingMode() throws Exception {
        createCharacter("ALICE");
        play("d z s z z");
        assertEquals(StateMenu.getInstance(), focus());
        play("z");
        assertEquals("read the spellbook", MagicBookBox.getInstance(), focus());
    }
}
