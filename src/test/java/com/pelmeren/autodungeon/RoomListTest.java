/*
 * Rolls 20 layouts on one RoomList and checks that the rooms' Used values sum to its private
 * roomCount each time.
 */
package com.pelmeren.autodungeon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;

public class RoomListTest {
    @Test
    public void eachLayoutMarksAsManyRoomsAsItRolled() throws Exception {
        Field roomCount = RoomList.class.getDeclaredField("roomCount");
        roomCount.setAccessible(true);
        RoomList rooms = new RoomList();
        for (int i = 0; i < 20; i++) {
            rooms.createRoomList();
            int used = 0;
            // The same RoomList is reused, so marks left over from an earlier layout would make
            // the sum exceed roomCount.
            for (Room r : rooms) {
                used += r.Used;
            }
            assertEquals(roomCount.getInt(rooms), used);
        }
    }
}
