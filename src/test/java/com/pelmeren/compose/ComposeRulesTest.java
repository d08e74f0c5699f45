/*
 * Loads game data and follows the first composing recipe as materials are stocked. It shows a
 * masked name at first, then a hint naming item 15 once material 2 is stocked, then the recipe
 * itself once material 1 is stocked too.
 */
package com.pelmeren.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pelmeren.GameData;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.Material;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.material.MaterialStockList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeRulesTest {
    @Test
    public void theRecipeShowsAHintWithItsKeyMaterialAndItsNameOnceItCanBeMade() {
        GameData.load();
        Compose dagger = (Compose) ComposeMasterList.getInstance().values().iterator().next();
        assertEquals(Main.getStringByName("question_mark_5"), dagger.getComposeItem().getCommandText());
        MaterialStockList.getInstance().addMaterial((Material) MaterialMasterList.getInstance().get(2));
        assertEquals("?:" + AllItem.getInstance().get(15).getUnName(),
                dagger.getComposeItem().getCommandText());
        MaterialStockList.getInstance().addMaterial((Material) MaterialMasterList.getInstance().get(1));
        // With both materials held, getComposeItem returns the Compose object itself instead of a
        // hint row, which is the state the test name calls makeable.
        assertSame(dagger, dagger.getComposeItem());
    }
}
