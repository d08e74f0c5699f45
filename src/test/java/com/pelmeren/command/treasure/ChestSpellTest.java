package com.pelmeren.command.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class ChestSpellTest extends GameTest {
    @Test
    public void inspectTrapReadsTheChestAndLeaveClosesIt() throws Exception {
        createCharacter("AAA");
        play("z z z x s s s s s s z z");
        Player p = MParty.getNowParty().getParty().get(0);
        p.getHP().setMaxOrign(300);
        p.getHP().healFull();
        p.setLV(30);
        // INSPECT TRAP 2 (wizard LV1 MP)
        p.setMagicLearn("001000000000000000000000000000000000000000000000000000000000000");
        p.getMP().get(0).setMaxOrign(2);
        p.getMP().get(0).setValue(2);
        MParty.getNowParty().locate.X = 17;
        MParty.getNowParty().locate.Y = 6;
        play("w");
        openChest();
        int gold = Gold.getGold();
        play("s s z z z");
        assertEquals(1, p.getMP().get(0).getValue());
        play("s s s z");
        assertFalse(MainWindow.getInstance().get(COMMAND_KEY.Treasure).isVisible());
        assertEquals(gold, Gold.getGold());
    }

    private void openChest() throws Exception {
        for (int steps = 0; !(focus() instanceof TreasureMenu) && steps < 300; steps++) {
            play("z");
        }
        MParty.getNowParty().getParty().get(0).getStateList().cureOfFullCureMagic();
    }
}
