/*
 * Branches to TrueID only if every party member's level is at least DataId, the same test
 * JunctionOfLv applies with a nonzero State.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

/**
 * Lvに依存した条件分岐
 */
public class JunctionOfLvUpper extends EventContentAbs {

	/**
	 * コンストラクタ
	 */
	public JunctionOfLvUpper() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfLvUpper(final String[] line) {
		super(line);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {

		for(Player player : nowParty.getParty()){
			// An equal level passes. For example, DataId 5 with levels 5 and 4 fails at 4, and an
			// empty party yields TrueID.
			if(player.getLV() < DataId){
				return FalseID;
			}
		}

		return TrueID;
	}

}
