/*
 * Builds the monster chronicle with one row per monster whose ID is above 0. Each row starts with
 * the ID passed through padSpaceLeft and a full-width space. A defeated monster shows its original
 * name and kill count, and an unbeaten one shows a placeholder. The number of defeated monsters is
 * saved as MONSTER_LISTCOUNT before the list is shown.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.CommandBase;
import com.pelmeren.function.StringFunc;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Locale;

public class MonsterList extends CommandBase {

	public MonsterList() {
		text = Main.getStringByName("monaster_list");
		id = 0;
	}

	@Override
	public void execute() {
		ArrayList<String> newList = new ArrayList<String>();

		AllMonster allMonster = AllMonster.getInstance();

		int count = 0;
		for(Monster c : allMonster) {
			// IDs of 0 or below get no row.
			if (c.getID() > 0) {
				String no = StringFunc.padSpaceLeft(String.valueOf(c.getID()), 3,"0") + "　";
				if (c.getKillCount() > 0) {
					Monster m = allMonster.get(c.getID());
					if (c.getKillCount() == 0) {
						newList.add(no + "？？？？？？？？");
					} else {
						// In the Japanese locale the name is padded to 11 with full-width spaces,
						// and elsewhere to 22 with ASCII spaces. This keeps the kill counts
						// aligned under each locale's font width.
						if (Locale.JAPAN.equals(Locale.getDefault())) {
							newList.add(no + StringFunc.padSpaceRight(m.getOriginalName(), 11,"　") +  c.getKillCount());
						} else {
							newList.add(no + StringFunc.padSpaceRight(m.getOriginalName(), 22," ") +  c.getKillCount());
						}

						count++;
					}
				} else {
					newList.add(no + "？？？？？？？？");
				}
			}
		}

		// Only monsters with a positive kill count add to this total; it is saved before the box
		// is shown.
		Chronicles.setCount(ChronicleEnum.MONSTER_LISTCOUNT, count);
		SelectBox.show(newList);
	}

}
