package com.pelmeren.event;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

/**
 * Shows fare DataId and asks whether to ride. On a yes with enough gold, teleports to the row's
 * locate and then deducts the fare; without enough gold, shows a message and the party stays.
 * Continues with Id + 1.
 */
public class Taxi extends EventContentAbs {
	
	public Taxi(){}
	
	public Taxi(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		
		String message = Main.getFormattedText("taxi_message_1", DataId);
		MessageBox.Show(message);
		
		if (YesNoBox.Show(Main.getStringByName("taxi_message_2"))){

			if(Gold.hasGold(DataId)){
				
				nowParty.teleport(locate);
				Gold.addGold(-DataId);

			}else{

				MessageBox.ShowRes("no_money");
			}
		}
		
		
		return(Id + 1);
    }

}
