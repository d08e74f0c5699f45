/*
 * Lets the player pay to bring one character from the in-maze dead party back to the castle. The
 * fee is 1000 gold per floor of the character's location. Once payment is possible, the party
 * fields are reset and the location is set to the castle before the message is shown and the gold
 * taken.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class WithdrawDeadParty extends CommandBase {
	public WithdrawDeadParty() {
		text = Main.getStringByName("dead_collected");
		id = 1;
	}
	
	/** [寺院]死体搬出 */
	@Override
	public void execute() {
		PlayerParty pt = AllMember.getInMazeDeadParty();		// 迷宮内死体一覧
		if (pt.getParty().size() > 0) {
			ArrayList<String> newList = pt.getInMazeDeadListString();
			int intCharaIndex = SelectBox.show(newList);
			if (-1 < intCharaIndex) {
				Player p = pt.getParty().get(intCharaIndex);
				// A body on floor 3 costs 3000 gold, and floor 0 would cost nothing.
				int intCost = (p.getLocate().floor) * 1000;
				if( Gold.hasGold(intCost)){
					// PartyPos 0 and PartyNo -1 detach the character from any party slot.
					p.PartyPos=0;
					p.PartyNo=-1;
					p.getLocate().SetCastle();
					MessageBox.Show(p.getName() + Main.getStringByName("was_collected"));
					Gold.addGold(-intCost);
				}
				else MessageBox.ShowRes("no_money");
				

			}
		} else 
			MessageBox.ShowRes("no_one");
	}
}
