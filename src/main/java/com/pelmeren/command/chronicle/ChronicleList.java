/*
 * Shows the signet chronicle with one entry per signet, in the order SignetMasters yields them. A
 * completed signet appears as itself and an incomplete one as a "？？" placeholder. Before listing,
 * the ALL_COMPLETE chronicle count is set to 1 whenever isAllCompleteLessOne holds.
 */
package com.pelmeren.command.chronicle;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.chronicle.signet.Signet;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.Empty;
import com.pelmeren.command.ICommand;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.ChronicleListBox;

import java.util.ArrayList;
import java.util.Locale;

public class ChronicleList extends CommandBase {

	public ChronicleList() {
		text = Main.getStringByName("chronicle_list");
		id = 3;
	}

	@Override
	public void execute() {
		ArrayList<ICommand> newList = new ArrayList<ICommand>();

		SignetMasters masters = SignetMasters.getInstance();
		if (masters.isAllCompleteLessOne()) {
			Chronicles.setCount(ChronicleEnum.ALL_COMPLETE, 1);
		}

		for (IFixData s : masters.values()) {
			// This cast assumes every value held by SignetMasters is a Signet; any other IFixData
			// would throw ClassCastException.
			Signet ss = (Signet)s;
			if (ss.isComplete()) {
				if (Locale.JAPAN.equals(Locale.getDefault())) {
					newList.add(ss);
				} else {
					newList.add(ss);
				}
			} else {
				// The placeholder keeps the incomplete signet's position in the list.
				newList.add(new Empty("？？", 0));
			}
		}

		ChronicleListBox.show(newList);
	}

}
