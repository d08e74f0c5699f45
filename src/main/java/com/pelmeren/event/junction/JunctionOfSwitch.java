/*
 * Branches on the game switch numbered DataId: TrueID when GameSwitch.isOn reports it on, FalseID
 * otherwise. The party argument is not used, and the switch is only read, never changed.
 */
package com.pelmeren.event.junction;

import com.pelmeren.GameSwitch;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

/**
 * スイッチ確認を行う条件分岐
 */
public class JunctionOfSwitch extends EventContentAbs {

	/**
	 * コンストラクタ
	 */
	public JunctionOfSwitch() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfSwitch(final String[] line) {
		super(line);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {
		if(GameSwitch.isOn(DataId)){
			return TrueID;
		}
		return FalseID;
	}

}
