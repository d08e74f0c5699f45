package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
 * Shows the row's own message between two fixed resource messages and continues with Id + 1.
 */
public class Hint extends EventContentAbs {
	
	public Hint(){}
	
	public Hint(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		
		MessageBox.ShowRes("hint_message_1");
		MessageBox.Show(getMessage());
		MessageBox.ShowRes("hint_message_2");
		
		return(Id + 1);
    }

}
