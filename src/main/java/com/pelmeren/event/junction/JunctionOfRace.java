/*
 * Branches to TrueID when some party member's race ID equals DataId; no match, or an empty party,
 * gives FalseID.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

public class JunctionOfRace extends EventContentAbs {
	@Override
	public int execute(final PlayerParty nowParty) {

		for(Player player : nowParty.getParty()){
			if(player.getRace().getID() == DataId){
				return TrueID;
			}
		}

		return FalseID;
	}
}
