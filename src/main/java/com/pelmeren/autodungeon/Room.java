/*
 * A room carries only the public Used flag, which starts at 0.
 */
package com.pelmeren.autodungeon;

/**
 * One room of an automatic dungeon. Used is 1 when the room is chosen for the layout.
 */
public class Room {
	public int Used = 0;

	public Room() {
	}
}
