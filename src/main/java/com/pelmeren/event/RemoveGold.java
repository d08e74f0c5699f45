/*
 * Subtracts DataId from the shared gold total without checking the balance, then continues with Id
 * + 1.
 */
package com.pelmeren.event;

import com.pelmeren.party.Gold;
import com.pelmeren.party.PlayerParty;

public class RemoveGold extends EventContentAbs {
	
	@Override
	public int execute(PlayerParty nowParty) {

		Gold.addGold(-DataId);

		return(Id + 1);
    }

}
