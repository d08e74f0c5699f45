/*
 * Checks MapData's per-square answers on the loaded maps: whether the move ahead is open through
 * walls, doors and secret doors, and the stone, spell and auto-map flags of a square. It also
 * checks where teleporting is allowed. at() builds a location on position 1 from a floor, a square
 * and a facing.
 */
package com.pelmeren.map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmeren.GameData;
import com.pelmeren.Locate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapDataTest {
    private static Locate at(int floor, int x, int y, Locate.DIRECTION dir) {
        Locate l = new Locate(1, floor, x, y);
        l.Dir = dir;
        return l;
    }

    @Test
    public void wallsDoorsAndSquareFlags() {
        GameData.load();
        // A wall and a door differ here only in Y: moving east from 4,3 is blocked, but moving
        // east from 4,2 gets through.
        assertFalse("a wall", MapData.isFrontMove(at(1, 4, 3, Locate.DIRECTION.東), 0));
        assertTrue("a door", MapData.isFrontMove(at(1, 4, 2, Locate.DIRECTION.東), 0));
        assertTrue("a secret door", MapData.isFrontMove(at(1, 7, 9, Locate.DIRECTION.南), 0));
        assertTrue("open floor", MapData.isFrontMove(at(1, 1, 1, Locate.DIRECTION.東), 0));

        assertTrue(MapData.isInStone(at(1, 7, 7, Locate.DIRECTION.北)));
        assertFalse("the anti-magic room", MapData.isSpell(at(1, 12, 7, Locate.DIRECTION.北)));
        assertTrue(MapData.isSpell(at(1, 2, 7, Locate.DIRECTION.北)));
        assertFalse("the secret room", MapData.isAutoMap(at(1, 7, 12, Locate.DIRECTION.北)));
    }

    @Test
    public void teleportReachesOnlyFloorsTheMapHas() {
        GameData.load();
        assertTrue(MapData.isTeleport(at(1, 3, 3, Locate.DIRECTION.北)));
        assertTrue(MapData.isTeleport(at(2, 3, 3, Locate.DIRECTION.北)));
        assertFalse("the vault", MapData.isTeleport(at(1, 17, 2, Locate.DIRECTION.北)));
        assertFalse("the crypt", MapData.isTeleport(at(2, 7, 7, Locate.DIRECTION.北)));
        // Floors 3 and 10 have no map rows, and isTeleport answers false for them without
        // throwing.
        assertFalse("floor 3 has no rows", MapData.isTeleport(at(3, 3, 3, Locate.DIRECTION.北)));
        assertFalse("floor 10 has no rows", MapData.isTeleport(at(10, 3, 3, Locate.DIRECTION.北)));
        // Floor 0 is the castle, and teleport is refused there.
        assertFalse("the castle", MapData.isTeleport(at(0, 3, 3, Locate.DIRECTION.北)));
    }
}
