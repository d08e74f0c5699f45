/*
 * Checks bringing in a character from another title's save. With no save file nobody arrives.
 * After one wizard is written to that save and read, the member returns with class, race,
 * alignment, sex, INT and counters kept but level reset to 1.
 */
package com.pelmeren.command.castle.traning;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.data.OtherTitleSave;
import com.pelmeren.job.JobList;

import org.junit.Test;

import java.io.File;

public class ReincarnationTest extends GameTest {
    @Test
    public void aCharacterOfAnotherTitleComesBackAtLevelOne() throws Exception {
        play("d z s s s s s s z z z z");
        assertEquals("no save of that title", 0, AllMember.getInctance().getParty().size());
        // The row sets INT to 16, and OtherTitleSave stores LV 12, marks 40, rips 2 and signet 5.
        // The asserts below trace each of these through, and only LV is not carried over.
        OtherTitleSave.write(new File(Environment.getExternalStorageDirectory(),
                "pelmeren.dom/save.db"), OtherTitleSave.member("ＣＡＲＬ", JobList.ID_WIZARD, 2, 3, 2,
                        9, 16, 10, 11, 12, 13, 14));
        play("z s z z z z");
        Player carl = AllMember.getInctance().getParty().get(0);
        assertEquals("ＣＡＲＬ", carl.getName());
        assertEquals(JobList.getNewInstance(JobList.ID_WIZARD), carl.getJob());
        assertEquals(2, carl.getRace().getID());
        assertEquals(3, carl.getAlignment().getID());
        assertEquals(2, carl.getSex().getID());
        assertEquals(1, carl.getLV());
        assertEquals(16, carl.getParameterList().getInt().getValue());
        assertEquals(40, carl.getMarks());
        assertEquals(2, carl.getRips());
        assertEquals(5, carl.getSignet().getValue());
    }
}
