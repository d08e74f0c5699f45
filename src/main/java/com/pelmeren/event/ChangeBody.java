/*
 * Offers a menu of body changes and runs the chosen changer with its fixed argument. Cancelling
 * shows a closing message, and every path returns the next event.
 */
package com.pelmeren.event;

import com.pelmeren.event.changebody.ChangeAtri;
import com.pelmeren.event.changebody.ChangePotential;
import com.pelmeren.event.changebody.ChangeRace;
import com.pelmeren.event.changebody.ChangeSex;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**身体能力値変化*/
public class ChangeBody extends EventContentAbs {

	public ChangeBody(){}
	public ChangeBody(String[] data){super(data);}
	
	@Override
	public int execute(PlayerParty nowParty) {
		MessageBox.ShowRes("change_body_message_1");
		ArrayList<String> lst = new ArrayList<String>();
		lst.add(Main.getStringByName("change_body_menu_1"));
		lst.add(Main.getStringByName("change_body_menu_2"));
		lst.add(Main.getStringByName("change_body_menu_3"));
		// Entries are added in the order 1, 2, 3, 5, 4, so index 3 is menu_5 and runs
		// ChangePotential.
		lst.add(Main.getStringByName("change_body_menu_5"));
		lst.add(Main.getStringByName("change_body_menu_4"));
		switch(SelectBox.show(lst)){
		case 0:
			new ChangeAtri().changeBody(200000);
			break;
		case 1:
			new ChangeSex().changeBody(500000);
			break;
		case 2:			
			new ChangeRace().changeBody(800000);
			break;
		case 3:
			new ChangePotential().changeBody(1000000);
			break;
		// Index 4 (menu_4) and any other result from SelectBox show the closing message without
		// changing anything.
		default:
			MessageBox.ShowRes("change_body_message_2");
			break;
		}
		return Id+1;
	}
	
	

}
