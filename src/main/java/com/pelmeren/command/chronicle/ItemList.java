/*
 * Builds the item chronicle with one row per item whose ID is above 0. Each row starts with the ID
 * passed through padSpaceLeft and a full-width space. Obtained items then show their name and
 * obtain count, and the rest show a placeholder. The number of obtained items is saved as
 * ITEM_LIST_COUNT before the list is shown.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.CommandBase;
import com.pelmeren.function.StringFunc;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.Item;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Locale;

public class ItemList extends CommandBase {

	public ItemList() {
		text = Main.getStringByName("item_list");
		id = 1;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();

		AllItem allItem = AllItem.getInstance();

		int count = 0;
		for(Item c : allItem) {
			// IDs of 0 or below get no row.
			if (c.getID() > 0) {
				String no = StringFunc.padSpaceLeft(String.valueOf(c.getID()), 3,"0") + "　";
				if (c.getGetCount() > 0) {
					Item m = allItem.get(c.getID());
					if (c.getGetCount() == 0) {
						newList.add(no + "？？？？？？？？");
					} else {
						// In the Japanese locale the name is padded to 11 with full-width spaces,
						// and elsewhere to 22 with ASCII spaces. Either way the counts line up in
						// a column.
						if (Locale.JAPAN.equals(Locale.getDefault())) {
							newList.add(no + StringFunc.padSpaceRight(m.getName(), 11,"　") +  c.getGetCount());
						} else {
							newList.add(no + StringFunc.padSpaceRight(m.getName(), 22," ") +  c.getGetCount());
						}

						count++;
					}
				} else {
					newList.add(no + "？？？？？？？？");
				}
			}
		}

		// The count is stored before the box opens, so it is recorded even if the user just closes
		// the list.
		Chronicles.setCount(ChronicleEnum.ITEM_LIST_COUNT, count);
		SelectBox.show(newList);
	}

}
