/*
 * Writes one save holding three members of known ids and stats, then reads it with each title's
 * loader. The first title's loader swaps alignments 2 and 3 and takes DEX from the AGI column,
 * while the later ones keep them.
 */
package com.pelmeren.data;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.GameData;
import com.pelmeren.character.Player;
import com.pelmeren.party.PlayerParty;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LoadReincarnationDataTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SQLiteDatabase db;

    @Before
    public void writeSave() throws Exception {
        GameData.load();
        File file = new File(folder.getRoot(), "save.db");
        // Stats run 10 to 16 in the order STR INT PIE VIT AGI DEX LUK, so AGI is 14 and DEX 15,
        // which tells the two loader behaviours apart.
        OtherTitleSave.write(file,
                OtherTitleSave.member("Ａ", 1, 1, 1, 1, 10, 11, 12, 13, 14, 15, 16),
                OtherTitleSave.member("Ｂ", 2, 3, 2, 2, 10, 11, 12, 13, 14, 15, 16),
                OtherTitleSave.member("Ｃ", 3, 5, 3, 2, 10, 11, 12, 13, 14, 15, 16));
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    @Test
    public void theFirstTitleSwapsAlignmentsTwoAndThreeAndTakesDexFromAgi() {
        PlayerParty party = new Load1OFMO(db).Load();
        // Members were written with alignments 1, 2, 3, so Load1OFMO turning 2 into 3 and 3 into 2
        // gives 1, 3, 2.
        int[] alignments = {1, 3, 2};
        for (int i = 0; i < 3; i++) {
            Player p = party.getParty().get(i);
            assertEquals(alignments[i], p.getAlignment().getID());
            assertEquals(14, p.getParameterList().getDex().getValue());
            assertEquals(i + 1, p.getJob().getID());
            // LV 12 is the value every OtherTitleSave row carries.
            assertEquals(12, p.getLV());
        }
    }

    @Test
    public void theLaterTitlesKeepAlignmentSexAndDex() {
        for (AbsLoadReincarnationData loader : new AbsLoadReincarnationData[] {new Load2DOM(db),
                new Load3KOO(db), new Load4POH(db)}) {
            // Member B at index 1 was written with job 2, race 3, alignment 2, sex 2.
            Player b = loader.Load().getParty().get(1);
            assertEquals(2, b.getAlignment().getID());
            assertEquals(2, b.getSex().getID());
            assertEquals(15, b.getParameterList().getDex().getValue());
            assertEquals(3, b.getRace().getID());
        }
    }
}
