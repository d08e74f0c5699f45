/*
 * Branches to TrueID only when every party member has the status condition identified by State.
 * The first member without it yields FalseID, and an empty party passes.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

/**
 * 状態異常について条件分岐
 */
public class JunctionOfState extends EventContentAbs {

	/**
	 * コンストラクタ
	 */
	public JunctionOfState() {
		super();
	}


	/**
	 * コンストラクタ
	 *
	 * @param line 初期化文字列
	 */
	public JunctionOfState(final String[] line) {
		super(line);
	}

	@Override
	public int execute(final PlayerParty nowParty) {
		for(Player player : nowParty.getParty()){
			if(!player.getStateList().existState(State)){
				return FalseID;
			}
		}
		return TrueID;
	}
}
