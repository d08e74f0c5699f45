/*
 * Walks a one-member party into forced encounters until it has met both openings that the d30 roll
 * can give: a friendly group, shown as a yes/no box, and a group the party surprises. Each pass
 * reads the visible windows and chooses one step. The cap of 1500 steps allows for the rolls being
 * random.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.treasure.TreasureMenu;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.YesNoBox;

import org.junit.Test;

import java.lang.reflect.Field;

public class EncounterRollTest extends GameTest {
    @Test
    public void aFriendlyGroupIsLeftInPeaceAndASurprisedGroupLosesItsFirstRound() throws Exception {
        createCharacter("AAA");
        play("z z z x s s s s s s z z");
        Player p = MParty.getNowParty().getParty().get(0);
        p.getHP().setMaxOrign(300);
        // 300 full HP lets the assertion below detect any hit the monsters land during the
        // surprise round.
        p.getHP().healFull();
        p.getParameterList().getAgi().setValue(1000000);
        Field scene = MainView.class.getDeclaredField("scene");
        scene.setAccessible(true);
        boolean left = false;
        boolean surprise = false;
        // the opening is rolled on d30 (Dice.getEncountType): 2 the party surprises, 3 friendly
        for (int steps = 0; !(left && surprise) && steps < 1500; steps++) {
            // Read before any step, so every branch below sees the same state.
            boolean menu = MainWindow.getInstance().get(COMMAND_KEY.BattleCommand).isVisible();
            if (YesNoBox.getInstance().isVisible()) {
                // The first yes/no box is answered "x", and the battle menu must then be hidden
                // with the scene back at 0. Any later box is answered "z".
                play(left ? "z" : "x");
                if (!left) {
                    assertFalse(MainWindow.getInstance().get(COMMAND_KEY.BattleCommand).isVisible());
                    assertEquals(0, scene.getInt(null));
                    left = true;
                }
            } else if (menu && Battle.getTurnCount() == 1 && MParty.getNowParty().getIsSurprised()) {
                p.getHP().healFull();
                play("z z z");
                // Full HP after three "z" steps means no monster hit the member in that first
                // round. After the round, the surprised flag must be cleared.
                assertEquals("the monsters lose the first round", 300, p.getHP().getValue());
                assertFalse(MParty.getNowParty().getIsSurprised());
                surprise = true;
            } else if (menu) {
                // Any other battle menu gets "w z", and the fight goes on until the next
                // encounter.
                play("w z");
            } else if (focus() instanceof TreasureMenu) {
                play("x");
            } else if (scene.getInt(null) == 0) {
                // Back at scene 0, the party is put at (2, 2) and an encounter is forced on the
                // next step.
                MParty.getNowParty().locate.X = 2;
                MParty.getNowParty().locate.Y = 2;
                setWalkCount(100000);
                play("d");
            } else {
                play("z");
            }
        }
        assertTrue(left && surprise);
    }
}
