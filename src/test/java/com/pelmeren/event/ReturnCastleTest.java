/*
 * Checks that walking onto the start square ends the expedition. Focus returns to the Castle, the
 * current party number becomes 0, a poisoned member is cured, and materials the party carried move
 * out of its own stock into the shared stock.
 */
package com.pelmeren.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.Player;
import com.pelmeren.command.castle.Castle;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class ReturnCastleTest extends GameTest {
    @Test
    public void theStartSquareTakesThePartyHome() throws Exception {
        createCharacter("Ann");
        play("z z z x s s s s s s z z");
        Player ann = MParty.getNowParty().getParty().get(0);
        // Saved before the return because the party number reads 0 afterwards, and this number is
        // the key the party stock was filed under.
        int partyNo = MParty.getNowParty().getPartyNo();
        ann.getStateList().addState(3);
        PartyMaterialStockList.getInstance().addMaterialStock(
                (Material) MaterialMasterList.getInstance().get(1), partyNo);

        play("d w z z");
        assertTrue(focus() instanceof Castle);
        assertEquals(0, MParty.getNowParty().getPartyNo());
        assertFalse("the castle cures poison", ann.getStateList().existState(3));
        assertEquals(0, PartyMaterialStockList.getInstance().getPartyStockCount(partyNo));
        assertEquals(1, MaterialStockList.getInstance().getMaterial(1).getCount());
    }
}
