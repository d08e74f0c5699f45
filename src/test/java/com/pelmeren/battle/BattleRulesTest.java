/*
 * Robolectric unit tests that call battle rules directly, without the driver: damage scaling,
 * action order, booty, a monster's tactics, message endings, monster rows, resist merging, breath
 * drain, gold theft, retargeting and repeat auto. Most tests call GameData.load first, because the
 * monsters and players they build come from its data. Battle, MParty, Booty, Gold and
 * AllMonsterGroup are singletons or static, so state set here can carry into later tests in the
 * same JVM unless it is cleared.
 */
package com.pelmeren.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameData;
import com.pelmeren.augment.Augment;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.battle.RepeatAuto;
import com.pelmeren.magic.Identify;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.point.HitPoint;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistList;
import com.pelmeren.resist.ResistType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BattleRulesTest {
    @Test
    public void resistanceScalesTheDamage() {
        // Worked values: Normal ignores the value. Resist takes off that percentage, so 100 with
        // 30 gives 70, and 130 gives 0 rather than a negative. Void gives 0. Drin with 300 and
        // Refrex with 500 both give 50, so their values do not scale the result here.
        assertEquals(100, Battle.getDamage(100, 30, ResistType.Normal));
        assertEquals(70, Battle.getDamage(100, 30, ResistType.Resist));
        assertEquals(0, Battle.getDamage(100, 130, ResistType.Resist));
        assertEquals(0, Battle.getDamage(100, 0, ResistType.Void));
        assertEquals(50, Battle.getDamage(100, 300, ResistType.Drin));
        assertEquals(50, Battle.getDamage(100, 500, ResistType.Refrex));
    }

    @Test
    public void theHigherAttackNumberActsFirst() {
        Player slow = new Player();
        Player fast = new Player();
        slow.setAttackNo(3);
        fast.setAttackNo(12);
        List<ICharacter> order = new ArrayList<>(Arrays.asList(slow, fast));
        // The comparator sorts descending, so attack number 12 comes before 3.
        Collections.sort(order, new BattleOrderSortDesc());
        assertEquals(Arrays.asList(fast, slow), order);
    }

    @Test
    public void bootySumsTheKillsAndSharesTheAverageLevel() {
        GameData.load();
        Booty.clear();
        // With nothing added, the share level is 0, with no division by the zero count.
        assertEquals(0, Booty.getShareLv());
        // From the assertions: the first two arguments add up as exp and gold (10+30=40, 4+6=10),
        // the third is the level, and each call counts one kill.
        Booty.AddBooty(10, 4, 1, 1, null);
        Booty.AddBooty(30, 6, 4, 1, null);
        assertEquals(40, Booty.getExp());
        assertEquals(10, Booty.getGold());
        assertEquals(2, Booty.getCount());
        // The level sum 1+4=5, integer-divided by the count 2, gives 2; plus 1 gives 3.
        assertEquals(5 / 2 + 1, Booty.getShareLv());
        // Clearing again keeps the static totals from reaching later tests.
        Booty.clear();
    }

    @Test
    public void theApprenticeMageCastsItsSpell() {
        GameData.load();
        Player target = new Player();
        target.PartyPos = 1;
        // The mage needs a player on the other side to aim at.
        MParty.getNowParty().getParty().add(target);
        MonsterAllParty monsters = AllMonsterGroup.getInstance().createMonsterParty(6);
        Battle.getInstance().setParty(MParty.getNowParty(), monsters);
        Monster mage = monsters.getParty().get(0).getParty().get(0);
        boolean casts = false;
        // The loop relies on getBattleAction rolling a fresh action after it is set to null. 200
        // tries makes it very likely that a spell turns up among the random choices.
        for (int i = 0; i < 200 && !casts; i++) {
            mage.setBattleAction(null);
            casts = mage.getBattleAction() instanceof MagicAttack;
        }
        assertTrue("FLAME is among the mage's tactics", casts);
        // The added player is removed, so the static party does not keep it for later tests.
        MParty.clearParty();
    }

    @Test
    public void everyActorsMessageEndsItsPage() {
        GameData.load();
        MonsterParty rats = AllMonsterGroup.getInstance().createMonsterParty(1).getParty().get(0);
        Monster rat = rats.getParty().get(0);
        AbsParty<ICharacter> targets = new AbsParty<>();
        targets.add(rat);
        Player cleric = new Player();
        List<IBattleAction> actions = Arrays.asList(
                new DispelUndead(cleric, targets), new CallHelp(rat, null, true), new Enjoy(rat, null));
        for (IBattleAction action : actions) {
            action.execute();
            // The message goes into the assertion, so a failure shows the text that lacked the
            // closing "@@".
            assertTrue(action.getMessage().toString(), action.getMessage().toString().endsWith("@@"));
        }
        Identify illumine = new Identify();
        // Identify is checked the same way, through execute with the caster and a null target.
        illumine.execute(cleric, null);
        assertTrue(illumine.getMessage().toString().endsWith("@@"));
    }

    @Test
    public void aMonsterRowGivesItsRegeneration() {
        GameData.load();
        // The row is split on commas and parsed by Monster's constructor, which must read a
        // regeneration of 3 from it.
        String[] row = ("1,1,Rat,1,Beast,\u7363,1,4,0,1,4,1,1,20,1,1,3,0,9,5,3,3,5,8,6,5,10,5,3,2,1,"
                + "Giant Rat,Small Beast,1").split(",");
        assertEquals(3, new Monster(row).getRegeneration());
    }

    @Test
    public void anElementBoostUnder100PercentAndMergedResistsKeepTheirValues() {
        GameData.load();
        Monster rat = AllMonsterGroup.getInstance().createMonsterParty(1).getParty().get(0).getParty().get(0);
        // Setting Da, Db and Dc fixes the attack's roll, so an exact damage of 15 can be asserted.
        rat.setDa(1);
        rat.setDb(1);
        rat.setDc(9);
        // A boost of 50 on the rat's own attack element is under 100 and must still count toward
        // the damage.
        rat.getAllAugmentData().add(new Augment(3, rat.getAttackElement(null).getID(), 50));
        AbsParty<ICharacter> targets = new AbsParty<>();
        Player ann = Player.createNewPlayer("Ann", 1, "G");
        targets.add(ann);
        assertEquals(15, new NormalAttackOfMonster(rat, targets).getDamage(ann, 1, null));

        ResistList race = new ResistList();
        race.addResist(new Resist(1, 30));
        ResistList items = new ResistList();
        items.addResist(new Resist(1, 20));
        ResistList total = new ResistList();
        total.addList(race);
        total.addList(items);
        // addList sums the same element: race 30 plus items 20 gives 50.
        assertEquals(50, total.getResistElementValue(1));
        // The race list still reads 30, so merging it into total did not change the list itself.
        assertEquals(30, race.getResistElementValue(1));
    }

    @Test
    public void aBreathTheTargetDrainsHealsTheTarget() {
        GameData.load();
        Monster rat = AllMonsterGroup.getInstance().createMonsterParty(1).getParty().get(0).getParty().get(0);
        rat.getHP().setMaxOrign(100);
        // The rat at 40 of 100 would show any heal or drain on its side.
        rat.getHP().setValue(40);
        Player ann = Player.createNewPlayer("Ann", 1, "G");
        ann.setHP(new HitPoint(300));
        ann.getHP().setValue(100);
        // With this augment, Ann drains the breath, per the test name. Her HP must rise above 100
        // while the rat's stays at 40.
        ann.getAllAugmentData().add(new Augment(2, 6, 250));
        AbsParty<ICharacter> targets = new AbsParty<>();
        targets.add(ann);
        new Breath(rat, targets, 4).execute();
        assertTrue(ann.getHP().getValue() > 100);
        assertEquals(40, rat.getHP().getValue());
    }

    @Test
    public void monsterActionsTakeGoldAndRetargetAndRepeatingStartsTheRound() {
        GameData.load();
        MonsterAllParty monsters = AllMonsterGroup.getInstance().createMonsterParty(1);
        Battle.getInstance().setParty(MParty.getNowParty(), monsters);
        Monster rat = monsters.getParty().get(0).getParty().get(0);
        Chronicles.initData(ChronicleEnum.values().length);
        Gold.setGold(1000);
        DropGold drop = new DropGold();
        drop.attacker = rat;
        drop.execute();
        // The drop takes 500 gold per monster level: a level-1 rat leaves 500 of 1000.
        assertEquals(1000 - rat.getLV() * 500, Gold.getGold());

        AbsParty<ICharacter> targets = new AbsParty<>();
        targets.add(rat);
        new NormalAttackOfMonster(rat, targets).reTargetPartyAttack();
        // With the rat as the only target, retargeting leaves the list as it was.
        assertEquals(Arrays.asList(rat), targets);

        // execute returns 2, which the message calls starting the round.
        assertEquals("2 starts the round", 2, new RepeatAuto().execute(new Player()));
    }
}
