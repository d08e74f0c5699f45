/*
 * Cancelling the rename dialog leaves ALICE, and entering BOB in the dialog renames the roster's
 * first character.
 */
package com.pelmeren.command.castle.traning;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;

import org.junit.Test;

public class ChangeNameTest extends GameTest {
    @Test
    public void theDialogRenamesAndCancelKeepsTheName() throws Exception {
        createCharacter("ALICE");
        play("d z s s s s z z text-cancel");
        assertEquals("ALICE", AllMember.getInctance().getParty().get(0).getName());
        play("z z text:BOB");
        assertEquals("BOB", AllMember.getInctance().getParty().get(0).getName());
    }
}
