package com.pelmeren.command.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelmeren.GameTest;
import com.pelmeren.battle.Booty;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Empty;

import org.junit.Test;

import java.lang.reflect.Field;

public class TreasureTest extends GameTest {
    @Test
    public void theGuardiansChestIsOpenedForItsGold() throws Exception {
        createCharacter("AAA");
        play("z z z x x s s s s s s z z");
        MParty.getNowParty().getParty().get(0).getHP().setMaxOrign(300);
        MParty.getNowParty().getParty().get(0).getHP().healFull();
        MParty.getNowParty().getParty().get(0).setLV(30);
        MParty.getNowParty().locate.X = 17;
        MParty.getNowParty().locate.Y = 6;
        play("w");
        for (int steps = 0; !(focus() instanceof TreasureMenu) && steps < 300; steps++) {
            play("z");
        }
        TreasureMenu chest = (TreasureMenu) focus();
        set(chest, "_Trap", new Empty());
        set(chest, "_TresureType", new com.pelmeren.treasure.Gold());
        int gold = Gold.getGold();
        play("s s s s z z z z");
        assertEquals(gold + Booty.getGold() * 5, Gold.getGold());
        assertFalse(MainWindow.getInstance().get(com.pelmeren.command.COMMAND_KEY.Treasure).isVisible());
    }

    private static void set(TreasureMenu chest, String name, Object value) throws Exception {
        Field f = TreasureMenu.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(chest, value);
    }
}
