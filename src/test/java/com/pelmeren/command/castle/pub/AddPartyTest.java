/*
 * With nobody on standby, adding from the pub gives focus to a message box. Once a character
 * exists, it moves from standby into the current party and the cursor returns to add_member.
 */
package com.pelmeren.command.castle.pub;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

import org.junit.Test;

public class AddPartyTest extends GameTest {
    @Test
    public void aStandbyCharacterJoinsTheParty() throws Exception {
        play("z z");
        assertEquals("nobody on standby", MessageBox.getInstance(), focus());
        play("z x");
        createCharacter("ALICE");
        play("z z z");
        assertEquals(1, MParty.getNowParty().getParty().size());
        assertEquals(0, AllMember.getStanbyParty().getParty().size());
        assertEquals(Main.getStringByName("add_member"), selected());
    }
}
