/*
 * Runs the state menu's item commands on Ann, who is made job 5 at LV 5 and given items 2, 5, 6
 * and 11. It identifies and examines the dagger, checks the examine window's label widths, gives,
 * drops and reads items, opens augments, switches the shown member, closes the screen, and reads
 * the teleport scroll. StateMenu's private _p field is read by reflection to see which member the
 * screen shows.
 */
package com.pelmeren.command.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.command.camp.CampMenu;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.job.JobList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AugmentBox;
import com.pelmeren.window.InspectItemBox;
import com.pelmeren.window.MagicBookBox;

import org.junit.Test;

import java.lang.reflect.Field;

public class ItemCommandsTest extends GameTest {
    @Test
    public void identifyExamineGiveDropReadAugmentsCloseAndTeleportScroll() throws Exception {
        createCharacter("Ann");
        createCharacter("Bob");
        play("z z z z z x x s s s s s s z z");
        Player ann = MParty.getNowParty().getParty().get(0);
        Player bob = MParty.getNowParty().getParty().get(1);
        ann.setJob(JobList.getNewInstance(5));
        ann.setLV(5);
        HaveItemList bag = ann.getHaveItemList();
        for (int id : new int[] {2, 5, 6, 11}) {
            // The fourth flag is false only for ID 2, the dagger, which is the item Identify is
            // then checked on.
            bag.addHaveItem(id, false, false, id != 2, true);
        }

        // Identify (a sage's skill), then examine the dagger
        play("x z z s z z z");
        assertTrue(bag.get(0).isIdent());
        play("s z z");
        assertTrue(focus() instanceof InspectItemBox);
        // its left column's labels, with their mark, end before the class column, 60 units on
        InspectItemBox box = InspectItemBox.getInstance();
        for (String label : new String[] {"ii_good", "ii_Neutral", "ii_evil", "ii_human", "ii_elf", "ii_dwarf",
                "ii_gnome", "ii_hobbit", "ii_rattkin", "ii_fairy", "ii_lizardman", "ii_man", "ii_woman"}) {
            String shown = Main.getStringByName(label) + ":N";
            // The Paint's measured width of the label plus ":N" is compared with 60 multiplied by
            // getRaitoWidth, so both sides are in the same scaled units.
            assertTrue(shown, box.getPaint().measureText(shown) < 60 * box.getRaitoWidth());
        }
        // give the armor to Bob, drop the dagger
        play("x x s s s z s z s z z s z z z");
        assertTrue(bob.getHaveItemList().existHaveItem(5));
        assertFalse(bag.existHaveItem(2));
        play("s z");
        assertTrue(focus() instanceof MagicBookBox);
        play("x s z");
        assertTrue(focus() instanceof AugmentBox);
        Field shown = StateMenu.class.getDeclaredField("_p");
        shown.setAccessible(true);
        play("x d");
        // The same Player objects must come back, Bob after "x d" and Ann after "a", so identity
        // rather than equality is asserted.
        assertSame(bob, shown.get(StateMenu.getInstance()));
        play("a");
        assertSame(ann, shown.get(StateMenu.getInstance()));
        play("s s z");
        assertTrue("closed", focus() instanceof CampMenu);

        // the Teleport Scroll: two squares east
        play("z z w w w w w z z s d d z z");
        // X ends at 2 and the scroll, ID 11, is no longer in the bag, so reading it both moved the
        // party and used it up.
        assertEquals(2, MParty.getNowParty().locate.X);
        assertFalse(bag.existHaveItem(11));
    }
}
