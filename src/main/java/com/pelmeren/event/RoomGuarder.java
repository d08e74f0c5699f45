package com.pelmeren.event;

import com.pelmeren.party.AllMonsterGroup;
import com.pelmeren.party.PlayerParty;

/**
 * DataId 1, set by EventList's random roll, means a guard is present. In that case the row draws a
 * random encounter for the party's location and forces a treasure drop. Otherwise it reports -1
 * and leaves isTresureDrop unchanged.
 */
public class RoomGuarder extends EventContentAbs {
	
	public RoomGuarder(){}
	
	public RoomGuarder(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		
		if(DataId == 1){

			encountMonsterID = AllMonsterGroup.getInstance().getRandomEncountID(nowParty.locate);
			
			//ガードするモンスターは必ず宝を落とす
			isTresureDrop = true;
		}else{
			
			//防御者がいないことをつたえる
			encountMonsterID = -1;
		}
		
		return(Id + 1);
    }

}
