/*
 * Shows a choice box built from the event's message text and returns a destination ID chosen by
 * the selected index.
 */
package com.pelmeren.event.junction;

import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 選択肢による条件分岐
 */
public class JunctionOfSelect extends EventContentAbs {

	@Override
	public int execute(final PlayerParty nowParty) {
		ArrayList<String> Sels = new ArrayList<String>();

		String[] list;
		// Only the Japan locale uses Message, and every other default locale uses MessageEn.
		// Options are split on a literal vertical bar.
		if(Locale.JAPAN.equals(Locale.getDefault())){
			list = Message.split("\\Q|\\E");
		}else{
			list = MessageEn.split("\\Q|\\E");
		}
		for(String s:list){
			Sels.add(s);
		}
		// Indexes 0 to 6 map to locate.position, floor, X, Y, Da, Db and Dc. A result of -1 leaves
		// Id unchanged, and any other index falls back to locate.position.
		switch(SelectBox.show(Sels)){
		case 0:
			Id = locate.position;
			break;
		case 1:
			Id = locate.floor;
			break;
		case 2:
			Id = locate.X;
			break;
		case 3:
			Id = locate.Y;
			break;
		case 4:
			Id = Da;
			break;
		case 5:
			Id = Db;
			break;
		case 6:
			Id = Dc;
			break;
		case -1:
			break;
		default:
			Id = locate.position;
			break;
		}
		return Id;
	}

}
