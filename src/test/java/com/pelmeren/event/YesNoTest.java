/*
 * Places the party just north of the vault chest at 17,2, facing it, then checks that stepping in
 * brings up the English yes/no prompt and that confirming puts item 11 first in the member's bag.
 */
package com.pelmeren.event;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.Locate;
import com.pelmeren.party.MParty;
import com.pelmeren.window.YesNoBox;

import org.junit.Test;

public class YesNoTest extends GameTest {
    @Test
    public void theVaultChestAsksInTheGamesLanguageAndYesOpensIt() throws Exception {
        createCharacter("Ann");
        play("z z z x s s s s s s z z");
        setWalkCount(-100000);
        Locate at = MParty.getNowParty().locate;
        at.X = 17;
        at.Y = 1;
        at.Dir = Locate.DIRECTION.南;
        play("w");
        assertEquals("A small chest. Open it?", YesNoBox.getInstance().getText());
        play("z z z");
        assertEquals(11, MParty.getNowParty().getParty().get(0).getHaveItemList().get(0).getItem().getID());
    }
}
