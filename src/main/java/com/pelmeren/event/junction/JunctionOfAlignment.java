/*
 * Branches to TrueID when at least one party member's alignment ID equals DataId, and to FalseID
 * otherwise, including for an empty party.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

public class JunctionOfAlignment extends EventContentAbs {

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {

		for(Player player : nowParty.getParty()){
			if(player.getAlignment().getID() == DataId){
				return TrueID;
			}
		}

		return FalseID;
	}

}
