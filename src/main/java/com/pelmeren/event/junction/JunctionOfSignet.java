/*
 * Branches to TrueID when some party member's signet value contains every bit set in DataId.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

public class JunctionOfSignet extends EventContentAbs {
	@Override
	public int execute(final PlayerParty nowParty) {
		for(Player player:nowParty.getParty()){
			// Example: DataId 6 matches a value of 7 but not 5.
			if((player.getSignet().getValue()&DataId)==DataId){
				return TrueID;
			}
		}
		return FalseID;
	}
}
