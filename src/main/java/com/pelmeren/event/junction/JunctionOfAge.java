/*
 * Age test over the whole party that returns the TrueID or FalseID branch. With State 0, every
 * member must be at most DataId; any other State requires every member to be at least DataId.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

/**
 * 年齢による条件分岐
 */
public class JunctionOfAge extends EventContentAbs {

	/**
	 * コンストラクタ
	 */
	public JunctionOfAge() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfAge(final String[] line) {
		super(line);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {

		if(State == 0){
			for(Player player : nowParty.getParty()){
				// Example: DataId 30 with ages 25 and 31 returns FalseID at the second member. An
				// equal age passes, and an empty party yields TrueID.
				if(DataId < player.getAge()){
					return FalseID;
				}
			}
		} else {
			for(Player player : nowParty.getParty()){
				if(player.getAge() < DataId){
					return FalseID;
				}
			}
		}

		return TrueID;
	}

}
