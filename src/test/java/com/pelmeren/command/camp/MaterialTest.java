/*
 * Throwing away materials from the camp menu must touch only the current party's carried stock.
 * Three entries are added, one of them under another party number. After the discard, this party
 * keeps one entry and the other party's entry is unchanged.
 */
package com.pelmeren.command.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class MaterialTest extends GameTest {
    @Test
    public void aCarriedMaterialOfThisPartyIsThrownAway() throws Exception {
        createCharacter("Ann");
        play("z z z x s s s s s s z z");
        int partyNo = MParty.getNowParty().getPartyNo();
        // Stock filed under partyNo + 1 stands in for a second party, so the test can show the
        // discard filters by party number.
        PartyMaterialStockList.getInstance().addMaterialStock(
                (Material) MaterialMasterList.getInstance().get(2), partyNo + 1);
        PartyMaterialStockList.getInstance().addMaterialStock(
                (Material) MaterialMasterList.getInstance().get(1), partyNo);
        PartyMaterialStockList.getInstance().addMaterialStock(
                (Material) MaterialMasterList.getInstance().get(2), partyNo);

        play("x s z s z z");
        assertTrue(focus() instanceof CampMenu);
        assertEquals(1, PartyMaterialStockList.getInstance().getPartyStockCount(partyNo));
        // The entry that is left has ID 1, so the entry with ID 2 was the one thrown away.
        assertEquals(1, PartyMaterialStockList.getInstance().getPartyStocList(partyNo).get(0).getID());
        assertEquals("another party's stays", 1, PartyMaterialStockList.getInstance().getPartyStockCount(partyNo + 1));
    }
}
