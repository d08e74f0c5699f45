/*
 * Branches to TrueID when any party member's chosen parameter plus level exceeds DataId, and to
 * FalseID otherwise. State picks the parameter: 1 Str, 2 Int, 3 Pie, 4 Vit, 5 Agi, 6 Dex, 7 Luk.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.ICharacter;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.party.PlayerParty;

public class JunctionOfParameter extends EventContentAbs {

	/**
	 * コンストラクタ
	 */
	public JunctionOfParameter() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfParameter(final String[] line) {
		super(line);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {

		int re = FalseID;
		// With a State outside 1 to 7, parV stays 0, so only the level is compared.
		int parV = 0;
		for(ICharacter player : nowParty.getParty()){
			switch(State){
			case 1:
				parV = player.getParameterList().getStr().getValue();
				break;
			case 2:
				parV = player.getParameterList().getInt().getValue();
				break;
			case 3:
				parV = player.getParameterList().getPie().getValue();
				break;
			case 4:
				parV = player.getParameterList().getVit().getValue();
				break;
			case 5:
				parV = player.getParameterList().getAgi().getValue();
				break;
			case 6:
				parV = player.getParameterList().getDex().getValue();
				break;
			case 7:
				parV = player.getParameterList().getLuk().getValue();
				break;
			default:
				break;
			}
			// The sum must be strictly greater. For example, DataId 20 with Str 12 at level 8 sums
			// to 20 and fails. The first member who passes ends the loop.
			if(DataId < parV + (player.getLV())){
				re = TrueID;
				break;
			}
		}

		return re;
	}

}
