/*
 * Sets a battle with monster DataId that cannot be escaped, then moves on to the next event.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;

public class EncountMonster extends EventContentAbs {

	public EncountMonster(){}
	public EncountMonster(String[] data){super(data);}
	
	@Override
	public int execute(PlayerParty nowParty) {
		encountMonsterID = DataId;
		isRunaway = false;//逃げることはできない
		return Id+1;
	}

}
