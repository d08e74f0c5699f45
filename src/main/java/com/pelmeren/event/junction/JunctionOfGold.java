/*
 * Checks the party's money with DataId as the amount passed to Gold.hasGold, returning TrueID or
 * FalseID. The party argument is not used.
 */
package com.pelmeren.event.junction;

import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.Gold;
import com.pelmeren.party.PlayerParty;

/**
 * 所持金確認を行う条件分岐
 */
public class JunctionOfGold extends EventContentAbs {
	/**
	 * コンストラクタ
	 */
	public JunctionOfGold() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfGold(final String[] line) {
		super(line);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {
		// No gold is deducted here; this only tests the amount.
		if(Gold.hasGold(DataId)){
			return TrueID;
		}
		return FalseID;
	}

}
