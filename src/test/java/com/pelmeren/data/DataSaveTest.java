/*
 * Checks the save database round trip through DataSave in three cases. A first start gives the
 * new-game defaults, and a game changed in every saved area is written, reset, read back and
 * compared part by part. A save with every shop stock at 0 still reads back, and a save at an
 * older schema version yields no members. game() builds the comparison snapshot as strings.
 */
package com.pelmeren.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.pelmeren.GameData;
import com.pelmeren.GameSwitch;
import com.pelmeren.blackbox.PartyMaterialStock;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.DeadCharacters;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleData;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.chronicle.signet.Signet;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.command.castle.config.DataFormat;
import com.pelmeren.event.EventTresure;
import com.pelmeren.event.Tresure;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStock;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.Gold;
import com.pelmeren.window.AutoMapBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataSaveTest {
    @Test
    public void aFirstStartBeginsAnewAndASaveReadBackGivesTheSameGame() throws Exception {
        Main main = GameData.load();
        // With no save.db yet, readDB must fall back to a new game rather than fail; the asserts
        // below are those defaults.
        new DataSave(main).readDB();
        assertEquals(0, AllMember.getInctance().getParty().size());
        assertEquals(1000, Gold.getGold());
        assertEquals(3, GameSwitch.getKeyPortraitLayout());
        assertEquals(ChronicleEnum.values().length, Chronicles.getInstance().size());
        assertTrue(Tresure.getEventTresure().size() > 0);

        Player hans = DeadCharacters.getInstance().get(0);
        hans.PartyNo = 2;
        // The flags mark three spells learned and MP slot 0 sits at 1 of 2, so a read that loses
        // either the current value or the max shows up in getSaveSQL.
        hans.setMagicLearn("110000000000000000000001000000000000000000000000000000000000000");
        hans.getMP().get(0).setMaxOrign(2);
        hans.getMP().get(0).setValue(1);
        AllMember.getInctance().getParty().add(hans);
        // Every saved area gets a non-default value so that anything the save forgets differs
        // after reading. That covers gold, switches, vibrate, counters, shop stock, found and kill
        // counts, event items, the auto-map, chronicles, both material stocks and an event
        // treasure's walk counter.
        Gold.setGold(1234);
        GameSwitch.on(1);
        GameSwitch.setVibrate(1);
        GameSwitch.addMonsterCount(5);
        AllItem.getInstance().RemoveShopItem(2);
        AllItem.getInstance().get(2).addGetCount(2);
        AllMonster.getInstance().get(1).addKillCount(3);
        EventItemList.getInstance().setHaveDate("16,");
        AutoMapBox.memoryAutoMap(hans.getLocate());
        Chronicles.setCount(ChronicleEnum.WIN_COUNT, 1);
        Chronicles.setCount(ChronicleEnum.KILL_MONSTER_COUNT, 10);
        Chronicles.setCount(ChronicleEnum.COMPOSE_COUNT, 1);
        Material bone = (Material) MaterialMasterList.getInstance().get(1);
        MaterialStockList.getInstance().addMaterial(2, bone);
        PartyMaterialStockList.getInstance().addMaterialStock(bone, 2);
        // A negative walk counter checks that the sign survives the round trip.
        Tresure.getEventTresure().get(0).nextPopWalk = -4;
        List<String> saved = game();

        new DataSave(main).writeDB();
        // The format reset and the clears empty the in-memory game, so equal snapshots show that
        // readDB rebuilt it from the file rather than leaving the objects untouched.
        DataFormat.setFormatData();
        Chronicles.getInstance().clear();
        Tresure.getEventTresure().clear();
        PartyMaterialStockList.getInstance().clear();
        new DataSave(main).readDB();
        assertEquals(saved, game());
    }

    @Test
    public void aSaveWithTheShopSoldOutReadsBack() throws Exception {
        Main main = GameData.load();
        DataFormat.setFormatData();
        // Every item's shop stock at 0 is an edge case for the shop part of the save; reading must
        // still get through it to restore the gold.
        for (Item i : AllItem.getInstance()) i.setShopStockCount(0);
        Gold.setGold(1234);
        new DataSave(main).writeDB();
        DataFormat.setFormatData();
        Chronicles.getInstance().clear();
        Tresure.getEventTresure().clear();
        new DataSave(main).readDB();
        assertEquals(1234, Gold.getGold());
    }

    @Test
    public void aSaveOfAnOlderVersionIsMadeAnew() throws Exception {
        Main main = GameData.load();
        // Deleting first means the opened file holds only the old table and version set below.
        main.deleteDatabase("save.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(main.getDatabasePath("save.db"), null);
        old.execSQL("CREATE TABLE members (member_id integer, member_name text)");
        // The file is at version 4 and its members table has only an id and a name; readDB is
        // expected to start over with no members instead of loading from it.
        old.setVersion(4);
        old.close();
        new DataSave(main).readDB();
        assertEquals(0, AllMember.getInctance().getParty().size());
    }

    /** What a save holds, but the play time, part by part. */
    private static List<String> game() {
        // Each area is rendered as a string so assertEquals on the two lists compares content, not
        // object identity.
        List<String> parts = new ArrayList<>();
        for (ICharacter c : AllMember.getInctance().getParty()) {
            parts.add(((Player) c).getSaveSQL().toString());
        }
        parts.add(Gold.getGold() + " " + GameSwitch.getSwitchText() + " " + GameSwitch.getTextData()
                + " " + GameSwitch.getMonsterCount() + " " + GameSwitch.getItemCount());
        parts.add(AllItem.getShopItemCount() + " " + EventItemList.getInstance().getSaveString());
        String map = AutoMapBox.getAutoMapText().toString();
        // The auto-map text is reduced to its length and the first and last '1' positions. That is
        // enough to see the square memorised from hans's location survive without comparing the
        // whole map.
        parts.add(map.length() + " " + map.indexOf('1') + " " + map.lastIndexOf('1'));
        StringBuilder counts = new StringBuilder();
        for (Monster m : AllMonster.getInstance()) counts.append(m.getKillCount()).append(',');
        for (Item i : AllItem.getInstance()) counts.append(i.getGetCount()).append(',');
        parts.add(counts.toString());
        StringBuilder chronicles = new StringBuilder();
        for (ChronicleData c : Chronicles.getInstance()) chronicles.append(c.getCount()).append(',');
        for (IFixData s : SignetMasters.getInstance().values()) {
            chronicles.append(((Signet) s).getCompleteInteger());
        }
        parts.add(chronicles.toString());
        StringBuilder stocks = new StringBuilder();
        for (MaterialStock m : MaterialStockList.getInstance()) {
            stocks.append(m.getID()).append('x').append(m.getCount()).append(',');
        }
        for (PartyMaterialStock m : PartyMaterialStockList.getInstance()) {
            stocks.append(m.getPartyNo()).append(':').append(m.getID()).append(',');
        }
        // Event treasures append id, next item id and walk counter with no separator between
        // entries.
        for (EventTresure t : Tresure.getEventTresure()) {
            stocks.append(t.id).append('/').append(t.nextItemId).append('/').append(t.nextPopWalk);
        }
        parts.add(stocks.toString());
        return parts;
    }
}
