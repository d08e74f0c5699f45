/*
 * Contract with one step, createRoomList, which takes no input and returns nothing.
 */
package com.pelmeren.autodungeon;

public interface IRoomList {
	void createRoomList();
}
