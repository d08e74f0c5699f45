/*
 * Goes round the SD card backup trip in the config menu. Backing up writes pelmeren.roa/save.db
 * under external storage. Initialising clears the roster and resets gold to 1000, and restoring
 * brings the character back. Restoring from an empty backup file shows sd_load_failed and keeps
 * the saved game.
 */
package com.pelmeren.command.castle.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

import java.io.File;

public class LoadSDTest extends GameTest {
    @Test
    public void aBackupOnTheSdCardBringsBackTheInitialisedGame() throws Exception {
        createCharacter("ALICE");
        String alice = AllMember.getInctance().getParty().get(0).getName();
        // Page 2, Config, Back up to SD, yes.
        play("d s s s z s s s s z z z");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "pelmeren.roa/save.db")
                .exists());
        // Gold changes after the backup, so a reading of 1000 after initialising proves a reset
        // rather than the old value.
        Gold.setGold(1500);
        // Initialise all data, yes, yes.
        play("s s z z z");
        assertEquals(0, AllMember.getInctance().getParty().size());
        assertEquals(1000, Gold.getGold());
        // Restore from SD, yes.
        play("z w z z");
        assertEquals(alice, AllMember.getInctance().getParty().get(0).getName());
        // A backup that can't be read (an empty file) leaves the saved game. Restore, yes.
        File backup = new File(Environment.getExternalStorageDirectory(), "pelmeren.roa/save.db");
        // Both calls return true only when the backup has been replaced by an empty file, so this
        // assertion also guards the setup.
        assertTrue(backup.delete() && backup.createNewFile());
        play("z z z");
        assertEquals(Main.getStringByName("sd_load_failed"), MessageBox.getInstance().getText());
        play("z");
        assertEquals(alice, AllMember.getInctance().getParty().get(0).getName());
    }
}
