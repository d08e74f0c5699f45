/*
 * Loads the game data and checks equipment and spell-point rules on a bag and a new player,
 * without going through the UI. It checks which held items fit the main hand (type 1) and the off
 * hand (type 2), and how a curse locks a slot. It also checks that a spell's points are drawn from
 * the slot for its class and level.
 */
package com.pelmeren.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameData;
import com.pelmeren.character.Player;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EquipRulesTest {
    private static ItemType type(int id) {
        return (ItemType) ItemTypeList.getInstance().get(id);
    }

    @Test
    public void theOffHandTakesShieldsAndLightWeaponsAndACurseLocksItsSlot() throws Exception {
        GameData.load();
        HaveItemList bag = new HaveItemList();
        for (int id : new int[] {1, 2, 3, 4, 12}) {
            bag.addHaveItem(id, false, false, true, true);
        }
        // Items 1, 2, 3 and 12 fit type 1, while 2 and 4 fit type 2, so item 2 fits both hands,
        // item 4 only the off hand, and items 1, 3 and 12 only the main hand.
        assertEquals(Arrays.asList(1, 2, 3, 12), bag.GetEquipItemIDList(type(1)));
        assertEquals("a shield and the dagger", Arrays.asList(2, 4), bag.GetEquipItemIDList(type(2)));
        assertEquals(1, AllItem.getInstance().get(3).getDoubleHand());
        assertFalse(bag.existCanEquipItem(type(6)));

        assertFalse(bag.isCursePart(type(1)));
        assertTrue(AllItem.getInstance().get(12).isCurse());
        // Item 12 is cursed in the master list, yet no slot counts as cursed before this line, so
        // isCursePart reads the curse flag of the held item itself, which setCurse turns on.
        bag.get(4).setCurse();
        assertTrue("a cursed weapon locks the main hand", bag.isCursePart(type(1)));
        assertFalse(bag.isCursePart(type(2)));
        assertEquals(1, AllItem.getInstance().get(13).getSpecialPowerID());
    }

    @Test
    public void aSpellCostsOnePointOfItsClassAndLevel() throws Exception {
        GameData.load();
        Player p = Player.createNewPlayer("Ann", 1, "G");
        IMagic raise = MagicMasterList.getInstance().get(33);
        assertEquals(1, raise.getClassID());
        assertEquals(4, raise.getLV());
        assertFalse(p.existMp(1, 4));
        // Slot 11 is the one existMp(1, 4) and decMp(1, 4) read: a max of 2 and a value of 1 make
        // the check pass, and a single decMp takes the value to 0, after which the check fails
        // again.
        p.getMP().get(11).setMaxOrign(2);
        p.getMP().get(11).setValue(1);
        assertTrue(p.existMp(1, 4));
        p.decMp(1, 4);
        assertEquals(0, p.getMP().get(11).getValue());
        assertFalse(p.existMp(1, 4));
    }
}
