/*
 * Loads all game assets once and checks that every master list holds the ids the game code looks
 * up. It also checks that the start square carries the return-to-castle event and that the walls
 * around it are in place. Most checks loop over an id range and assert that each entry is
 * non-null, so a missing row shows up by its number in the failure message.
 */
package com.pelmeren.mainview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameData;
import com.pelmeren.Locate;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.DeadCharacters;
import com.pelmeren.character.Player;
import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.event.EventData;
import com.pelmeren.event.EventList;
import com.pelmeren.event.ReturnCastle;
import com.pelmeren.family.FamilyMasterList;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.job.JobList;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.map.MapData;
import com.pelmeren.race.RaceMasterList;
import com.pelmeren.state.StateMasterList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadAllDataTest {
    @Test
    public void theAssetsLoadAndTheIdsTheCodeUsesResolve() throws Exception {
        GameData.load();

        for (int id = 1; id <= 8; id++) assertNotNull("race " + id, RaceMasterList.getInstance().get(id));
        // the Examine box labels races 1 to 8 with these strings: each label abbreviates its race
        String[] labels = {"ii_human", "ii_elf", "ii_dwarf", "ii_gnome",
                "ii_hobbit", "ii_rattkin", "ii_fairy", "ii_lizardman"};
        for (int id = 1; id <= 8; id++) {
            String label = Main.getStringByName(labels[id - 1]);
            String race = ((AbsObject) RaceMasterList.getInstance().get(id)).getNameEn();
            assertTrue(label + " for race " + id + ", " + race,
                    race.matches("(?i)" + String.join(".*", label.split("")) + ".*"));
        }
        for (Player body : DeadCharacters.getInstance()) {
            // [ -~]+ accepts one or more printable ASCII characters, from space to tilde, and
            // nothing else.
            assertTrue("a name that reads in both locales: " + body.getName(), body.getName().matches("[ -~]+"));
        }
        // Hans lies dead, 0 of 24 HP, in his sword and armour
        Player hans = DeadCharacters.getInstance().get(0);
        assertEquals(0, hans.getHP().getValue());
        assertEquals(24, hans.getHP().getMax());
        assertEquals(2, hans.getHaveItemList().getEquipCount());
        for (int id = 1; id <= 13; id++) assertNotNull("job " + id, JobList.getInstance().get(id));
        for (int id = 1; id <= 15; id++) assertNotNull("state " + id, StateMasterList.getInstance().get(id));
        for (int id = 1; id <= 59; id++) assertNotNull("element " + id, ElementmasterList.getInstance().get(id));
        // Effects are checked from id 0, unlike the lists above, which start at 1.
        for (int id = 0; id <= 35; id++) assertNotNull("effect " + id, EffectMasterList.getInstance().get(id));
        for (int id = 1; id <= 8; id++) assertNotNull("item type " + id, ItemTypeList.getInstance().get(id));
        assertEquals("Music", ((AbsObject) ItemTypeList.getInstance().get(8)).getNameEn());
        // Families are looked up by their Japanese name string, not by an id.
        assertNotNull(FamilyMasterList.getFamily("アンデッド"));
        assertNotNull(EventItemList.getInstance().get(16));

        assertEquals(63, MagicMasterList.getInstance().size());
        // 63 spells whose ids run 0 to 62 in list order, so get(id) returns the spell whose getID
        // is id.
        for (int id = 0; id < 63; id++) assertEquals(id, MagicMasterList.getInstance().get(id).getID());
        // findMagic looks spells up by name.
        assertNotNull(MagicMasterList.findMagic("REMOVE TRAP"));
        assertNotNull(MagicMasterList.findMagic("INSPECT TRAP"));
        assertEquals(0, AllItem.getInstance().get(0).getID());
        assertEquals(0, AllMonster.getInstance().get(0).getID());

        // allEventList is private, so reflection opens it to read every loaded event.
        Field all = EventList.class.getDeclaredField("allEventList");
        all.setAccessible(true);
        boolean returnOnStart = false;
        for (EventData e : (List<EventData>) all.get(EventList.getInstance())) {
            assertNotNull("event " + e.getId() + " has its content", e.getContent());
            Locate l = e.getLocate();
            // The |= keeps the loop running after a match, so every event still gets its content
            // check.
            returnOnStart |= e.getContent() instanceof ReturnCastle && l.position == 1 && l.floor == 1 && l.X == 0 && l.Y == 0;
        }
        assertTrue("ReturnCastle on the start square", returnOnStart);

        // Locate(1, 1, 0, 0) is position 1, floor 1, X 0 and Y 0, the same fields the loop above
        // compares.
        Locate start = new Locate(1, 1, 0, 0);
        start.Dir = Locate.DIRECTION.南;
        // South is open and north is blocked, matching MazeTest, where the party enters facing
        // south and steps to 0,1.
        assertTrue("the party can leave the start square", MapData.isFrontMove(start, 0));
        start.Dir = Locate.DIRECTION.北;
        assertFalse("the maze has its outer wall", MapData.isFrontMove(start, 0));
    }
}
