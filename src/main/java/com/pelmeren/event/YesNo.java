package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

/**
 * Shows the row's message as a yes/no question and returns TrueID or FalseID, so EventAction jumps
 * to that index in its matched list.
 */
public class YesNo extends EventContentAbs {
	
	public YesNo(){}
	
	public YesNo(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		return(
	            (YesNoBox.Show(getMessage())) ?
				TrueID
				:FalseID);
	}
	
}
