/*
 * Plays a two-member party through forced encounters until the first member gains exp. It then
 * finishes the battle and checks that every member has exp and that the party's position is 1.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.character.Player;
import com.pelmeren.command.treasure.TreasureMenu;
import com.pelmeren.mainview.MainView;
import com.pelmeren.party.MParty;

import org.junit.Test;

import java.lang.reflect.Field;

public class BattleTest extends GameTest {
    @Test
    public void anEncounterIsFoughtToAWinThatGivesExp() throws Exception {
        createCharacter("AAA");
        createCharacter("BBB");
        play("z z z z z x x s s s s s s z z");
        for (Player p : MParty.getNowParty().getParty()) {
            p.getHP().setMaxOrign(300);
            p.getHP().healFull();
        }
        Field scene = MainView.class.getDeclaredField("scene");
        scene.setAccessible(true);
        // On scene 0, a huge walk count forces an encounter on the next "d" step. Otherwise "z"
        // advances the battle, and "x" leaves the treasure menu. The cap of 400 steps stops a run
        // that never wins.
        for (int steps = 0; MParty.getNowParty().getParty().get(0).getEXP() == 0 && steps < 400; steps++) {
            if (scene.getInt(null) == 0) {
                setWalkCount(100000);
                play("d");
            } else {
                play(focus() instanceof TreasureMenu ? "x" : "z");
            }
        }
        // Steps on until scene 0, so the position is read after the battle has fully ended.
        while (scene.getInt(null) != 0) {
            play(focus() instanceof TreasureMenu ? "x" : "z");
        }
        assertEquals(1, MParty.getNowParty().locate.position);
        for (Player p : MParty.getNowParty().getParty()) {
            assertTrue(p.getName() + " gained EXP", p.getEXP() > 0);
        }
    }
}
