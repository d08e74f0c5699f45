/*
 * Checks which of the states 1 to 15 the temple cures and at what cost, including a cost for two
 * states together. It also checks which members AllMember puts in the temple party and in the
 * in-maze dead party, and that deleteLostCharacter removes only the member with state 11.
 */
package com.pelmeren.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameData;
import com.pelmeren.state.StateList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TempleRulesTest {
    @Test
    public void whoTheTempleTakesAndAtWhatPrice() {
        GameData.load();
        // Indexed by state id, with index 0 unused. Only ids 7 to 10 and 15 must be cured by the
        // temple, for example id 9 at 250.
        int[] costs = {0, 0, 0, 0, 0, 0, 0, 100, 200, 250, 500, 0, 0, 0, 0, 50};
        for (int id = 1; id <= 15; id++) {
            StateList s = new StateList();
            s.addState(id);
            boolean temple = id >= 7 && id <= 10 || id == 15;
            assertEquals("state " + id, temple, s.isCureTemple());
            if (temple) assertEquals("state " + id, costs[id], s.getCureCost());
        }
        StateList deadAsh = new StateList();
        deadAsh.addState(9);
        deadAsh.addState(10);
        // Two states cost their sum: 250 + 500 = 750.
        assertEquals(750, deadAsh.getCureCost());

        Player standby = member(-1, 9);
        Player inParty = member(0, 10);
        Player inMaze = member(1, 9);
        Player healthy = member(-1, 0);
        Player lost = member(-1, 11);
        // The temple party holds standby and inParty in the order they were added. inMaze appears
        // only in the in-maze dead party, and healthy appears in neither.
        assertEquals(List.of(standby, inParty), AllMember.getTempleParty().getParty());
        assertEquals(List.of(inMaze), AllMember.getInMazeDeadParty().getParty());
        AllMember.getInctance().deleteLostCharacter();
        assertFalse(AllMember.getInctance().getParty().contains(lost));
        assertTrue(AllMember.getInctance().getParty().contains(healthy));
    }

    private static Player member(int partyNo, int state) {
        // The name joins the party number and state, for example "P-19".
        Player p = Player.createNewPlayer("P" + partyNo + state, 1, "G");
        p.PartyNo = partyNo;
        // State 0 adds nothing, which gives the healthy member.
        if (state > 0) p.getStateList().addState(state);
        AllMember.getInctance().Add(p);
        return p;
    }
}
