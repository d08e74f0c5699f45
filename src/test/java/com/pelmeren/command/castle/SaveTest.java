/*
 * Runs the castle's Save and confirms. The message box gets focus with the saved text, the members
 * table holds the roster member's name and the party table holds 1000 gold. Closing the message
 * puts the cursor back on the save entry.
 */
package com.pelmeren.command.castle;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.data.DataSave;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

public class SaveTest extends GameTest {
    @Test
    public void afterYesTheRosterAndGoldAreWrittenToSaveDb() throws Exception {
        createCharacter("ALICE");
        play("s s s s s s s z z");
        assertEquals(MessageBox.getInstance(), focus());
        assertEquals(Main.getStringByName("saved"), MessageBox.getInstance().getText());
        SQLiteDatabase db = new DataSave(game.getMain()).getDataBase();
        assertEquals(AllMember.getInctance().getParty().get(0).getName(),
                DatabaseUtils.stringForQuery(db, "SELECT member_name FROM members", null));
        // Nothing in this test spends gold, so the saved amount is the starting 1000.
        assertEquals(1000, DatabaseUtils.longForQuery(db, "SELECT gold FROM party", null));
        play("z");
        assertEquals(Main.getStringByName("save"), selected());
    }
}
