/*
 * Plays the whole path from character creation into the maze by keys and taps, then checks
 * position, facing and the focused window after each move. where() writes the location as
 * position, floor, X, Y and facing, so one string compare covers all five fields.
 */
package com.pelmeren.mainview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.Locate;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MiniMessageBox;

import org.junit.Test;

public class MazeTest extends GameTest {
    private static String where() {
        Locate l = MParty.getNowParty().locate;
        return l.position + "," + l.floor + "," + l.X + "," + l.Y + "," + l.Dir;
    }

    @Test
    public void enterWalkTurnBumpAndMeetMonsters() throws Exception {
        createCharacter("Ann");
        play("s s s s s s z");
        assertTrue("no party: refused", focus() instanceof MessageBox);

        play("z w w w w w w z z z x s s s s s s z z");
        // A large negative walk count keeps random encounters away during the walk; later it is
        // set large and positive to force one.
        Encount.walkCount = -100000;
        assertEquals("1,1,0,0,南", where());
        assertTrue(MParty.getNowParty().getPartyNo() > 0);

        // The tap lands on the on-screen up button, which steps forward just as w does.
        play("tap:55,235");
        assertEquals("the up button steps", "1,1,0,1,南", where());
        assertTrue("the welcome hint", focus() instanceof MessageBox);
        play("z z z w d");
        assertEquals("1,1,0,2,西", where());
        play("w");
        // Facing west at X 0, the step is refused, the Ouch box shows, and the location stays the
        // same.
        assertTrue("Ouch", focus() instanceof MiniMessageBox);
        assertEquals("1,1,0,2,西", where());

        play("z a");
        assertEquals("1,1,0,2,南", where());
        Encount.walkCount = 100000;
        // the opening (d30) may be the monsters' surprise or a friendly group, so the monster list
        // is what shows the encounter
        play("d z");
        assertTrue("a random encounter", MainWindow.getInstance().get(COMMAND_KEY.SelectMonster).isVisible());
    }
}
