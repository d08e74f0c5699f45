/*
 * Runs the temple cure command. It needs a non-empty current party, then lists the characters held
 * by the temple party and lets the player pick one. The price is that character's state cure cost
 * times its level. Only when gold covers the price are the gold deducted, the cure applied, both
 * chronicle counters raised and lost characters pruned, all in that order.
 */
package com.pelmeren.command.castle.temple;

import com.pelmeren.character.AllMember;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class Cure extends CommandBase {
	
	final StringBuilder msg;
	
	public Cure() {
		msg =new StringBuilder(Main.getStringByName("temple_message"));
		text = Main.getStringByName("heal_temple");
		id = 0;
	}
	/** [寺院]治療	Command「蘇生」 */	
	@Override
	public void execute() {
		// With no current party members the command stops here, before the temple party is read.
		if( MParty.getNowParty().getParty().size()==0)
			MessageBox.ShowRes("formed_party");
		else {
			
			// 回復を行う
			PlayerParty pt = AllMember.getTempleParty();
			if (pt.getParty().size() == 0)
				MessageBox.ShowRes("no_one");
			else {
				ArrayList<String> newList = pt.getTempleListString();
				int intCharaIndex = SelectBox.show(newList);
				// A negative index ends the command with no charge.
				if (-1 < intCharaIndex) {
					Player patient = pt.getParty().get(intCharaIndex);
					// A cure cost of 100 on a level 5 patient gives 500 gold.
					int intCost = patient.getStateList().getCureCost() * patient.getLV();
					// A balance exactly equal to the cost passes, since only a strictly smaller
					// balance is refused.
					if (Gold.getGold() < intCost) 
						MessageBox.ShowRes("Temple_renegado");
					else {
						MessageBox.Show(msg);
						Gold.addGold(-intCost);
						patient.cureTemple();
						Chronicles.addCount(ChronicleEnum.TEMPLE_COUNT, 1);		// Chronicle
						// The gold counter records the cost actually charged, the same value just
						// deducted.
						Chronicles.addCount(ChronicleEnum.TEMPLE_GOLD_COUNT, intCost); 	// Chronicle
						
						AllMember.getInctance().deleteLostCharacter();

					}
				}
			}
		}
	}
}
