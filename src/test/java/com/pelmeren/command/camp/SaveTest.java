/*
 * Runs the camp's Save from inside the maze. After the confirmation the saved text shows, and the
 * members table of the save database holds the party number and the maze position, floor, X and Y
 * where the party stood.
 */
package com.pelmeren.command.camp;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.pelmeren.GameTest;
import com.pelmeren.data.DataSave;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

public class SaveTest extends GameTest {
    @Test
    public void afterYesThePartyIsSavedWhereItStands() throws Exception {
        createCharacter("ALICE");
        // Into the party, into the maze (floor 1, X 0, Y 0), then the camp's Save.
        play("z z z x s s s s s s z z x s s s s s s z z");
        assertEquals(Main.getStringByName("saved"), MessageBox.getInstance().getText());
        // A fresh DataSave reads back what Save wrote.
        Cursor row = new DataSave(game.getMain()).getDataBase().rawQuery(
                "SELECT partyno, maze_position, floor, x, y FROM members", null);
        row.moveToFirst();
        assertEquals(1, row.getInt(0));
        // Joining the four columns into one string shows every value at once when the check fails.
        assertEquals("1 1 0 0", row.getInt(1) + " " + row.getInt(2) + " " + row.getInt(3) + " "
                + row.getInt(4));
        row.close();
    }
}
