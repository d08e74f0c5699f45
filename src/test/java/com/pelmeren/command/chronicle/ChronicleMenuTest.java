/*
 * Seeds one monster's kill count, one item's found count and the win count, then walks the
 * chronicle pages and reads the rows their list boxes hold. Known entries show number, name and
 * count, and unknown ones show a mask.
 */
package com.pelmeren.command.chronicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMonster;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.chronicle.signet.Signet;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.command.CommandList;
import com.pelmeren.item.AllItem;
import com.pelmeren.window.ChronicleListBox;
import com.pelmeren.window.SelectBox;

import org.junit.Test;

public class ChronicleMenuTest extends GameTest {
    @Test
    public void theListsShowKillsItemsFoundAndCompletedSignets() throws Exception {
        AllMonster.getInstance().get(1).addKillCount(2);
        AllItem.getInstance().get(2).addGetCount(3);
        // WIN_COUNT is the only chronicle count changed, and the checks below expect it alone to
        // complete the first signet while the second stays masked.
        Chronicles.setCount(ChronicleEnum.WIN_COUNT, 1);
        // Page 2, Chronicle, Monster list.
        play("d s s z z");
        String rat = row(SelectBox.getInstance(), 0);
        // A row is a three-digit number, a full-width space and the name, with the count at the
        // end, so monster 1 with 2 kills ends in "2".
        assertTrue(rat, rat.startsWith("001　" + AllMonster.getInstance().get(1).getOriginalName()));
        assertTrue(rat, rat.endsWith("2"));
        // Monster 2 was never killed, so its whole row after the number is the mask.
        assertEquals("002　？？？？？？？？", row(SelectBox.getInstance(), 1));
        // Item list.
        play("x s z");
        String dagger = row(SelectBox.getInstance(), 1);
        assertTrue(dagger, dagger.startsWith("002　" + AllItem.getInstance().get(2).getName()));
        assertTrue(dagger, dagger.endsWith("3"));
        // Chronicle: the first signet is done, the others not.
        play("x s z");
        assertEquals(((Signet) SignetMasters.getInstance().get(1)).getName(),
                row(ChronicleListBox.getInstance(), 0));
        assertEquals("？？", row(ChronicleListBox.getInstance(), 1));
    }

    private static String row(CommandList list, int index) {
        // Reads the text a list box shows for one row, whatever kind of command that row holds.
        return list.get(index).getCommandText();
    }
}
