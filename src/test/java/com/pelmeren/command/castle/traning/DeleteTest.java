package com.pelmeren.command.castle.traning;

import static org.junit.Assert.assertEquals;

import com.pelmeren.GameTest;
import com.pelmeren.character.AllMember;

import org.junit.Test;

public class DeleteTest extends GameTest {
    @Test
    public void yesDeletesTheCharacterAndNoKeepsIt() throws Exception {
        createCharacter("ALICE");
        play("d z s s z z x");
        assertEquals("no keeps it", 1, AllMember.getInctance().getParty().size());
        play("z z z z");
        assertEquals(0, AllMember.getInctance().getParty().size());
    }
}
