/*
 * Branches to TrueID only if every party member's level is at most DataId, the same test
 * JunctionOfLv applies with State 0.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

public class JunctionOfLvLower extends EventContentAbs {

	/**
	 * コンストラクタ
	 */
	public JunctionOfLvLower() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfLvLower(final String[] line) {
		super(line);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {

		for(Player player : nowParty.getParty()){
			// An equal level passes. For example, DataId 5 with levels 5 and 6 fails at 6, and an
			// empty party yields TrueID.
			if(DataId < player.getLV()){
				return FalseID;
			}
		}

		return TrueID;
	}

}
