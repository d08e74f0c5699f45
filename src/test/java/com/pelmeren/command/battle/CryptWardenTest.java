/*
 * Sets up a three-member party with two changed jobs, raised PIE, item 14 for BBB, item 9 for CCC,
 * 300 HP and level 5. It then moves the party to floor 2 at (7, 6) and steps into the battle
 * there. One round of chosen actions must spend one MP, hurt the first group's first monster, kill
 * every monster in the second group and heal AAA. The fight is then stepped to its end, where
 * event item 16 must be held and BBB's item 14 gone.
 */
package com.pelmeren.command.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.job.JobList;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;

import org.junit.Test;

public class CryptWardenTest extends GameTest {
    @Test
    public void flameDispelAndAScrollThenTheWinGivesTheRoyalCrest() throws Exception {
        createCharacter("AAA");
        createCharacter("BBB");
        createCharacter("CCC");
        play("z z z z z z z x x s s s s s s z z");
        for (Player p : MParty.getNowParty().getParty()) {
            p.getHP().setMaxOrign(300);
            p.getHP().healFull();
            p.setLV(5);
        }
        Player wiz = MParty.getNowParty().getParty().get(0);
        Player pri = MParty.getNowParty().getParty().get(1);
        Player ccc = MParty.getNowParty().getParty().get(2);
        wiz.setJob(JobList.getNewInstance(2));
        wiz.setMagicLearn("100000000000000000000000000000000000000000000000000000000000000");
        // Two MP on the first level means a single cast shows as a drop from 2 to 1.
        wiz.getMP().get(0).setMaxOrign(2);
        wiz.getMP().get(0).setValue(2);
        pri.setJob(JobList.getNewInstance(3));
        pri.getParameterList().getPie().setValue(1000000);
        pri.getHaveItemList().addHaveItem(14, false, false, true, false);
        ccc.getParameterList().getPie().setValue(1000000);
        ccc.getHaveItemList().addHaveItem(9, false, false, true, false);
        MParty.getNowParty().setIdentfy(true);
        MParty.getNowParty().locate.floor = 2;
        MParty.getNowParty().locate.X = 7;
        MParty.getNowParty().locate.Y = 6;

        play("w");
        // the opening (d30) may show the party's surprise, or the monsters' with their first round
        for (int steps = 0; !(focus() instanceof BattleMenu) && steps < 20; steps++) {
            play("z");
        }
        // AAA is lowered to 100 so that the heal shows as a rise above it.
        wiz.getHP().setValue(100);
        MonsterAllParty monsters = Battle.getInstance().getMonsterParty();
        ICharacter warden = monsters.getParty().get(0).getParty().get(0);
        // Fight; AAA: Spell, FLAME at the warden; BBB: Dispel the skeletons; CCC: the scroll's HEAL on AAA
        play("z s s z z z s s s s z s z s s s z z z");
        assertEquals(1, wiz.getMP().get(0).getValue());
        assertTrue(warden.getHP().getValue() < warden.getHP().getMax());
        for (ICharacter skeleton : monsters.getParty().get(1).getParty()) {
            assertTrue(skeleton.getStateList().isDead());
        }
        assertTrue(wiz.getHP().getValue() > 100);

        // Up to 300 "z" steps let the battle run to its end and hand out its reward.
        for (int steps = 0; !EventItemList.getInstance().hasEventItem(16) && steps < 300; steps++) {
            play("z");
        }
        assertTrue("the Royal Crest", EventItemList.getInstance().hasEventItem(16));
        assertFalse("the Dark Orb is spent", pri.getHaveItemList().existHaveItem(14));
    }
}
