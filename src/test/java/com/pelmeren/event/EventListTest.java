/*
 * Loads game data and checks events from the event list. It tests whether an event acts for a
 * given square, facing, case and step, and what running the list or one event's content does to a
 * party's position and result code. The private allEventList is read by reflection to fetch events
 * by id.
 */
package com.pelmeren.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameData;
import com.pelmeren.Locate;
import com.pelmeren.character.Player;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.PlayerParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventListTest {
    private static EventData event(int id) throws Exception {
        Field all = EventList.class.getDeclaredField("allEventList");
        all.setAccessible(true);
        // The reflected field is cast without a check, and the loop throws AssertionError when no
        // event has the id, so a missing event fails with its number.
        for (EventData e : (List<EventData>) all.get(EventList.getInstance())) {
            if (e.getId() == id) {
                return e;
            }
        }
        throw new AssertionError("no event " + id);
    }

    private static Locate at(int floor, int x, int y, Locate.DIRECTION dir) {
        // Only floor, x and y vary in these tests; the first argument is always 1.
        Locate l = new Locate(1, floor, x, y);
        l.Dir = dir;
        return l;
    }

    @Test
    public void eventsMatchSquareDirectionCaseAndStep() throws Exception {
        GameData.load();
        EventData password = event(9);
        // Event 9 acts at floor 1, x 14, y 2 only when facing east, after the move, and on a step;
        // each assert below changes just one of these.
        assertTrue(password.isAction(EVENT_CASE.移動後, at(1, 14, 2, Locate.DIRECTION.東), true));
        assertFalse("facing north", password.isAction(EVENT_CASE.移動後, at(1, 14, 2, Locate.DIRECTION.北), true));
        assertFalse("a turn", password.isAction(EVENT_CASE.移動後, at(1, 14, 2, Locate.DIRECTION.東), false));
        assertFalse("before the move", password.isAction(EVENT_CASE.移動前, at(1, 14, 2, Locate.DIRECTION.東), true));
        assertTrue("any direction", event(1).isAction(EVENT_CASE.移動後, at(1, 0, 0, Locate.DIRECTION.西), true));
    }

    @Test
    public void chainsMoveThePartyAndJunctionsBranch() throws Exception {
        GameData.load();
        PlayerParty party = new PlayerParty();
        party.locate = at(1, 17, 4, Locate.DIRECTION.南);
        // A single EventAction call is checked, so the position asserted is where the last event
        // of the chain left the party.
        EventList.getInstance().EventAction(party, EVENT_CASE.移動後, false, true);
        assertEquals("the vault exit", 12, party.locate.X);
        assertEquals(4, party.locate.Y);
        party.locate = at(2, 7, 9, Locate.DIRECTION.南);
        EventList.getInstance().EventAction(party, EVENT_CASE.移動後, false, true);
        assertEquals("out of the crypt", 10, party.locate.Y);
        assertEquals(0, EventList.getInstance().getEncountMonsterID());

        Player ann = Player.createNewPlayer("Ann", 1, "G");
        party.addParty(ann);
        IEventContent novice = event(4).getContent();
        // Event 4's content returns a branch code: 1 while Ann is LV 1, 3 once she is LV 4.
        assertEquals("LV 1 is a novice", 1, novice.execute(party));
        ann.setLV(4);
        assertEquals(3, novice.execute(party));

        IEventContent gate = event(81).getContent();
        assertEquals("no key: locked", 4, gate.execute(party));
        EventItemList.getInstance().setHaveDate("2,");
        // After setHaveDate("2,") the gate's code turns from 4 to 1.
        assertEquals(1, gate.execute(party));
    }
}
