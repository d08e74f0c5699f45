/*
 * Concrete event item whose public Has flag records whether it is owned.
 */
package com.pelmeren.item.eventitem;

public class EventItem extends AbsEventItem {

	public boolean Has = false;

}
