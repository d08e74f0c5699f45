/*
 * Camp command that searches the maze for characters at the current party's location and lets the
 * player recruit one. A full party stops it early, and an empty search shows a message. Otherwise,
 * the chosen player is added and the party is re-sorted.
 */
package com.pelmeren.command.camp;

import android.util.Log;

import com.pelmeren.blackbox.PartyMaterialStockList;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class FindCharacter extends CommandBase {

	public FindCharacter() {
		this.text = Main.getStringByName("inspect_member");
		this.id = 3;
	}

	public void execute() {
		if (MParty.getNowParty().IsFull())
			MessageBox.ShowRes("can_not_more_party");
		else {
			Log.e("debug", "find");
			AllMember.debugLog();
			// Matches come back as a separate party object, and its size decides which of the two
			// messages is shown.
			PlayerParty pt = AllMember.findMazeParty(MParty.getNowParty().locate, MParty.getNowParty().getPartyNo());

			if (pt.getParty().size() == 0)
				MessageBox.ShowRes("not_find_anyone");
			else {
				MessageBox.ShowRes("was_found");
				SelectParty.getInstance().setParty(pt);
				// A null result means no one was chosen, and the current party stays unchanged.
				Player p = SelectParty.getInstance().selectPlayer();

				if (p != null) {
					PlayerParty ptLot = AllMember.getParty(p.PartyNo);
					// Both numbers are read before addParty, so the stock merge uses the found
					// party's number as it was before the join.
					int oldNo = p.PartyNo;
					int newNo = MParty.getNowParty().getPartyNo();

					// the last member of the found party brings its material stock along
					if (ptLot.getParty().size() == 1) {
						PartyMaterialStockList.getInstance().unionStock(oldNo, newNo);
					}

					MParty.getNowParty().addParty(p);
					MParty.getNowParty().orderSort();
				}
			}
		}
	}
}
