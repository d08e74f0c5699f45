/*
 * Adding three of material 2 to the stock makes the smithery's stock view show a SelectBox row
 * that reads Beast Fang x 3.
 */
package com.pelmeren.command.castle.smithery;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.window.SelectBox;

import org.junit.Test;

public class ViewStockTest extends GameTest {
    @Test
    public void theStockIsListedWithItsCounts() throws Exception {
        MaterialStockList.getInstance().addMaterial(3, (Material) MaterialMasterList.getInstance().get(2));
        play("s s s s z s z");
        assertEquals(SelectBox.getInstance(), focus());
        // Runs of spaces are squeezed to one, so the check does not depend on the padding that
        // lines up the columns.
        assertEquals("Beast Fang x 3", selected().replaceAll(" +", " "));
    }
}
