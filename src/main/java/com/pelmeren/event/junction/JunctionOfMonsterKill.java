/*
 * Branches to TrueID once the AllMonster entry with ID DataId has a kill count above zero, and to
 * FalseID otherwise.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.AllMonster;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

public class JunctionOfMonsterKill extends EventContentAbs {
	@Override
	public int execute(final PlayerParty nowParty) {
		if (AllMonster.getInstance().get(DataId).getKillCount() > 0) {
			return TrueID;
		} else {
			return FalseID;
		}
	}
}
