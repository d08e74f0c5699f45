/*
 * Plays one battle with three created characters and checks two things. First, going back through
 * the battle menu gives AAA and BBB NoAction once they carry state 7. Second, after the monsters
 * are killed outright, the win puts item 13 into some member's items. The setup raises HP, and it
 * rewrites private fields through reflection: the potential augment and every item's drop level.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertTrue;

import com.pelmeren.GameTest;
import com.pelmeren.augment.Augment;
import com.pelmeren.character.AbsCharacterData;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.command.treasure.TreasureMenu;
import com.pelmeren.item.AbsItemData;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.MainView;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;

import org.junit.Test;

import java.lang.reflect.Field;

public class BattleRoundTest extends GameTest {
    @Test
    public void goingBackSkipsParalysedMembersAndTheWinStealsTheOnlyDropItem() throws Exception {
        createCharacter("AAA");
        createCharacter("BBB");
        createCharacter("CCC");
        // With three characters made, these steps form the party and take it out of the castle to
        // the map that the test's locate fields then move.
        play("z z z z z z z x x s s s s s s z z");
        Player ann = MParty.getNowParty().getParty().get(0);
        Player bob = MParty.getNowParty().getParty().get(1);
        Player cid = MParty.getNowParty().getParty().get(2);
        for (Player p : MParty.getNowParty().getParty()) {
            // 300 full HP keeps every member alive through the round.
            p.getHP().setMaxOrign(300);
            p.getHP().healFull();
        }
        ann.getStateList().addState(7);
        bob.getStateList().addState(7);
        // CCC's awakened potential is item steal 1000: CCC steals at every win.
        Field potential = AbsCharacterData.class.getDeclaredField("potentialAugment");
        potential.setAccessible(true);
        potential.set(cid, new Augment(33, 0, 1000));
        cid.setPotential(0);
        // setPotential and resetAllAugment run after the field is written, so they see the new
        // augment.
        cid.resetAllAugment();
        // The Ring of Power is the only item monsters drop.
        Field dropLv = AbsItemData.class.getDeclaredField("_dropLV");
        dropLv.setAccessible(true);
        for (Item i : AllItem.getInstance()) {
            dropLv.setInt(i, i.getID() == 13 ? 0 : 999);
        }
        // These coordinates put the party where the next "w" step meets the room guardian.
        MParty.getNowParty().locate.X = 17;
        MParty.getNowParty().locate.Y = 6;

        // The room guardian: CCC's menu comes first, and going back gives AAA and BBB none.
        play("w z x");
        assertTrue(ann.getBattleAction() instanceof NoAction);
        assertTrue(bob.getBattleAction() instanceof NoAction);

        // The guardians fall before the round; its end is the win.
        for (MonsterParty group : Battle.getInstance().getMonsterParty().getParty()) {
            for (Monster m : group.getParty()) {
                // Killing the monsters directly lets the round end as a win without any damage
                // being dealt.
                m.setDead();
            }
        }
        Field scene = MainView.class.getDeclaredField("scene");
        scene.setAccessible(true);
        // Steps until the scene returns to 0 or the treasure menu takes focus. The cap of 400
        // stops a stuck battle from hanging, and the assertion below then fails.
        for (int steps = 0; scene.getInt(null) != 0 && !(focus() instanceof TreasureMenu) && steps < 400; steps++) {
            play("z");
        }
        boolean stolen = false;
        for (Player p : MParty.getNowParty().getParty()) {
            // |= accepts the ring in any member's items, since the test does not fix who receives
            // it.
            stolen |= p.getHaveItemList().existHaveItem(13);
        }
        assertTrue("the ring is stolen", stolen);
    }
}
