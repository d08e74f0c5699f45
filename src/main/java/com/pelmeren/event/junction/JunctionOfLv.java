/*
 * Level test over the whole party. State 0 requires every member's level to be at most DataId, and
 * any other State requires at least DataId; the first failing member yields FalseID.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.Player;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

/**
 * Lvに依存した条件分岐
 */
public class JunctionOfLv extends EventContentAbs {

	/**
	 * コンストラクタ
	 */
	public JunctionOfLv() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfLv(final String[] line) {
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
				// Example: DataId 10 with levels 8 and 12 returns FalseID at level 12. An empty
				// party passes as TrueID.
				if(DataId < player.getLV()){
					return FalseID;
				}
			}
		} else {
			for(Player player : nowParty.getParty()){
				if(player.getLV() < DataId){
					return FalseID;
				}
			}
		}

		return TrueID;
	}

}
