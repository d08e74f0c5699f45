package com.pelmeren.command.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;

import org.junit.Test;

public class RemoveTrapSpellTest extends GameTest {
    @Test
    public void removeTrapSpendsItsMpAndClosesTheChest() throws Exception {
        createCharacter("AAA");
        play("z z z x s s s s s s z z");
        Player p = MParty.getNowParty().getParty().get(0);
        p.getHP().setMaxOrign(300);
        p.getHP().healFull();
        p.setLV(30);
        // REMOVE TRAP 23 (priest LV1 MP)
        p.setMagicLearn("000000000000000000000001000000000000000000000000000000000000000");
        p.getMP().get(7).setMaxOrign(2);
        p.getMP().get(7).setValue(2);
        MParty.getNowParty().locate.X = 17;
        MParty.getNowParty().locate.Y = 6;
        play("w");
        openChest();
        play("s s s z z");
        for (int i = 0; i < 10 && MainWindow.getInstance().get(COMMAND_KEY.Treasure).isVisible(); i++) {
            play("z");
        }
        assertEquals(1, p.getMP().get(7).getValue());
        assertFalse(MainWindow.getInstance().get(COMMAND_KEY.Treasure).isVisible());
    }

    private void openChest() throws Exception {
        for (int steps = 0; !(focus() instanceof TreasureMenu) && steps < 300; steps++) {
            play("z");
        }
        MParty.getNowParty().getParty().get(0).getStateList().cureOfFullCureMagic();
    }
}
