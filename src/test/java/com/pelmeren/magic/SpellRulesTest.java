/*
 * Calls spells directly on a hand-built two-player party, outside any menu. It checks that a
 * party-wide spell writes one message page per member and applies its effect to each of them. It
 * also checks that the alchemist's spell-point class can hold points.
 */
package com.pelmeren.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.pelmeren.GameData;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.magic.magicpower.MagicPowerClass;
import com.pelmeren.party.AbsParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpellRulesTest {
    @Test
    public void aPartySpellGivesEachTargetOnePageAndHolyEdgeStays() {
        GameData.load();
        Player ann = Player.createNewPlayer("Ann", 1, "G");
        Player bob = Player.createNewPlayer("Bob", 1, "G");
        AbsParty<ICharacter> party = new AbsParty<>();
        party.add(ann);
        party.add(bob);

        IMagic holyEdge = MagicMasterList.getInstance().get(34);
        holyEdge.execute(ann, party);
        // Pages are joined by "@@" in the message, so two members give two parts and one
        // separator.
        assertEquals(2, holyEdge.getMessage().toString().split("@@").length);
        // A force set on Bob, not only on the caster Ann, shows the spell reached the second
        // member.
        assertNotNull(bob.getForce());

        ann.getStateList().addState(3);
        bob.getStateList().addState(3);
        IMagic curePoison = MagicMasterList.getInstance().get(24);
        curePoison.execute(ann, party);
        assertEquals(2, curePoison.getMessage().toString().split("@@").length);
        assertFalse(bob.getStateList().existState(3));
    }

    @Test
    public void theAlchemistHasSpellPowerToo() {
        MagicPowerClass power = new MagicPowerClass();
        // incMax raises the maximum of alchemist slot 0 from nothing, and healFull then fills it,
        // so the slot is no longer zero.
        power.incMax(MagicPowerClass.MAGIC_ALCHEMYST, 0);
        power.healFull();
        assertFalse(power.isMpZero(MagicPowerClass.MAGIC_ALCHEMYST, 0));
    }
}
