package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;

/**
 * Moves the party to the row's locate with no check or prompt and continues with Id + 1.
 */
public class Teleport extends EventContentAbs {
	
	public Teleport(){}
	
	public Teleport(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {

		//テレポート
		nowParty.teleport(locate);
		return(Id + 1);
    }

}
