/*
 * Camp command that collects the names of every event item whose Has flag is set and shows them in
 * a selection box. If none are held, it shows a message instead.
 */
package com.pelmeren.command.camp;

import com.pelmeren.command.CommandBase;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class EventItem extends CommandBase {

	public EventItem() {
		this.text = Main.getStringByName("valuables");
		this.id = 2;
	}

	public void execute() {
		EventItemList lst = EventItemList.getInstance();
		ArrayList<String> newList = new ArrayList<String>();

		for (IFixData i : lst.values()) {
			// Every value in the list is cast to the item class, so any other type there would
			// throw ClassCastException.
			com.pelmeren.item.eventitem.EventItem e = (com.pelmeren.item.eventitem.EventItem) i;
			if (e.Has == true)
				newList.add(e.getName());
		}

		if (newList.size() > 0)
			SelectBox.show(newList);
		else
			MessageBox.ShowRes("not_have_valuables");
	}
}
