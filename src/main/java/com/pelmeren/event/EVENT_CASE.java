/*
 * The three moments that IEventData.isAction compares against the current one.
 */
package com.pelmeren.event;

/**
 * When an event fires: before a forward step, after a step or turn, after an event battle.
 * The names are the ones event.dat writes.
 */
public enum EVENT_CASE {
	移動前, 移動後, 戦闘後
}
