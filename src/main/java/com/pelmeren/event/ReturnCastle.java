package com.pelmeren.event;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

/**
 * On a yes answer, sends the party back to the castle and sets returnCastl, which EventAction
 * copies; a no answer clears it. Continues with Id + 1.
 */
public class ReturnCastle extends EventContentAbs {
	
	public ReturnCastle(){}
	
	public ReturnCastle(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {

		if(YesNoBox.Show(Main.getStringByName("return_castle"))){
			nowParty.ReturnCastle();
			returnCastl = true;
		}else{
			returnCastl = false;
		}

		return(Id + 1);
    }

}
