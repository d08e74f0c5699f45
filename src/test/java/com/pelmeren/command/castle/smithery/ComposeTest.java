/*
 * With no materials the smithery's compose makes nothing. After two of material 1 and one of
 * material 2 go into the shared stock, composing gives the member item 15 and uses one of each
 * material.
 */
package com.pelmeren.command.castle.smithery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class ComposeTest extends GameTest {
    @Test
    public void composingGivesTheItemAndUsesTheMaterials() throws Exception {
        createCharacter("ALICE");
        play("z z z x s s s s z z z z");
        assertEquals("no materials, no item", 0,
                MParty.getNowParty().getParty().get(0).getHaveItemList().size());
        MaterialStockList stock = MaterialStockList.getInstance();
        // The first argument is the count, as the x 3 in ViewStockTest shows.
        stock.addMaterial(2, (Material) MaterialMasterList.getInstance().get(1));
        stock.addMaterial(1, (Material) MaterialMasterList.getInstance().get(2));
        play("x z z z z z");
        assertTrue(MParty.getNowParty().getParty().get(0).getHaveItemList().existHaveItem(15));
        // Material 1 drops from 2 to 1 and material 2 from 1 to 0.
        assertEquals(1, stock.getMaterial(1).getCount());
        assertEquals(0, stock.getMaterial(2).getCount());
    }
}
