/*
 * Singleton fixed list of event items that tracks ownership only through each item's Has flag.
 * setHaveDate restores ownership from a comma-separated id string, and getSaveString writes the
 * owned ids back in that same form.
 */
package com.pelmeren.item.eventitem;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

public class EventItemList extends FixedList {

	private static EventItemList _lst = new EventItemList();

	public static EventItemList getInstance() {
		return _lst;
	}

	private EventItemList() {
		className = "com.pelmeren.item.eventitem.EventItem";
	}

	/**
	 * Empty pieces are skipped, so the trailing comma from getSaveString is harmless: "3,5," marks
	 * ids 3 and 5.
	 */
	public void setHaveDate(String event_item) {
		String[] id = event_item.split(",");
		for (String i : id) {
			if (i.length() == 0)
				continue;
			((EventItem) _lst.get(Integer.parseInt(i))).Has = true;
		}
	}

	public boolean hasEventItem(Integer id) {
		for (IFixData i : _lst.values()) {
			EventItem e = (EventItem) i;
			if (e.Has == true && e.getID() == id)
				return true;
		}
		return false;
	}

	public void addEventItem(Integer id) {
		EventItem e = (EventItem) _lst.get(id);
		e.Has = true;
		// Owning the item is recorded before the message is shown.
		MessageBox.Show(Main.getFormattedText("get_item", "[" + e.getName() + "]"));
	}

	public void removeEventItem(Integer id) {
		((EventItem) _lst.get(id)).Has = false;
	}

	public void removeAll() {
		for (IFixData i : _lst.values()) {
			((EventItem) i).Has = false;
		}
	}

	public String getSaveString() {
		String result = "";
		for (IFixData i : _lst.values()) {
			EventItem e = (EventItem) i;
			if (e.Has == true)
				result = result + e.getID() + ",";
		}
		return result;
	}

}
