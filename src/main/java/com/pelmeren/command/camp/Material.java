/*
 * Camp command that lists the current party's stocked materials by name. After the player picks
 * one and confirms, it removes that stock. An empty stock shows a message instead.
 */
package com.pelmeren.command.camp;

import com.pelmeren.blackbox.PartyMaterialStock;
import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;
import com.pelmeren.window.YesNoBox;

import java.util.ArrayList;

public class Material extends CommandBase {

	public Material() {
		this.text = Main.getStringByName("material");
		this.id = 1;
	}

	public void execute() {
		ArrayList<PartyMaterialStock> lst = PartyMaterialStockList.getInstance().getPartyStocList(
				MParty.getNowParty().getPartyNo());
		ArrayList<String> newList = new ArrayList<String>();

		for (PartyMaterialStock i : lst) {
			// newList keeps the same order as lst, so the picked index names the matching stock
			// entry.
			newList.add(i.getMaterial().getName());
		}

		if (newList.size() > 0) {
			// A negative index means the selection was cancelled, so nothing is asked and nothing
			// is removed.
			int index = SelectBox.show(newList);

			if (index >= 0) {
				// Removal happens only after a yes, and is keyed by the material's name and this party.
				if (YesNoBox.Show(newList.get(index) + Main.getStringByName("material_drop")))
					PartyMaterialStockList.getInstance().removeStock(newList.get(index), MParty.getNowParty().getPartyNo());
			}
		}
		else {
			MessageBox.ShowRes("not_have_material");
		}
	}
}
