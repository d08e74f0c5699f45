/*
 * The pub lunch charges nothing when no recipe is held. After the held event items are set to
 * "1,", eating sets the member's lunch ID to 1 and takes 30 gold.
 */
package com.pelmeren.command.castle.pub;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class LunchTest extends GameTest {
    @Test
    public void eatingPaysThePriceAndGivesTheFood() throws Exception {
        createCharacter("ALICE");
        play("z z z s s s z");
        assertEquals("no recipe, no lunch", 1000, Gold.getGold());
        play("z");
        EventItemList.getInstance().setHaveDate("1,");
        play("z z z z");
        Player alice = MParty.getNowParty().getParty().get(0);
        assertEquals(1, alice.getLunchId());
        assertEquals(1000 - 30, Gold.getGold());
    }
}
