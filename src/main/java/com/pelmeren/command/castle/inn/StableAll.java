/*
 * Stable stay for the whole current party at once: each member who can act is recorded, announced,
 * aged, levelled up and rested, with no gold check and no charge.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 宿屋メニュー　全員馬小屋に泊まる(なにもなし)
 * stable_count
 */
public class StableAll extends CommandBase {
	/**
	 * 馬小屋
	 */
	public StableAll(){
		text = Main.getStringByName("all_Stables");
		id = 0;
	}
	
	@Override
	public void execute(){
		for(Player p : MParty.getNowParty().getParty()){
			// Members who cannot act are skipped without a message, unlike the refusal InnBase
			// shows for a single member.
			if(p.getStateList().canAction()){
				Chronicles.addCount(ChronicleEnum.STABLE_COUNT, 1);
				MessageBox.Show(p.getName() + Main.getStringByName("is_sleeping"));
				p.aging();
				p.LVUp();
				p.RestInn();
			}
		}
	}
}
