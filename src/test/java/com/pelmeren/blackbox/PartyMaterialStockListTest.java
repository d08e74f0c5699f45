/*
 * Checks that each party's material box holds at most 30 items, with a separate count per party.
 * It also checks that returning to the castle moves one party's materials into the castle's
 * MaterialStockList.
 */
package com.pelmeren.blackbox;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameData;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.PlayerParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartyMaterialStockListTest {
    @Test
    public void eachPartyCarriesThirtyAndHandsThemToTheCastleOnReturn() {
        GameData.load();
        Material bone = (Material) MaterialMasterList.getInstance().get(1);
        PartyMaterialStockList box = PartyMaterialStockList.getInstance();
        // 31 single adds to party 1 leave 30, so the add past the limit is dropped. Party 2's one
        // add is counted on its own.
        for (int i = 0; i < 31; i++) {
            box.addMaterialStock(bone, 1);
        }
        box.addMaterialStock(bone, 2);
        assertEquals(30, box.getPartyStockCount(1));
        assertEquals(1, box.getPartyStockCount(2));

        PlayerParty party = new PlayerParty();
        party.setPartyNo(1);
        // Only party 1 returns, so its 30 go to the castle and its count drops to 0, while party 2
        // keeps 1.
        party.ReturnCastle();
        // 30 assumes the castle stock of material 1 was 0 after GameData.load.
        assertEquals(30, MaterialStockList.getInstance().getMaterial(1).getCount());
        assertEquals(0, box.getPartyStockCount(1));
        assertEquals(1, box.getPartyStockCount(2));
    }
}
