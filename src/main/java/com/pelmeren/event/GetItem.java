package com.pelmeren.event;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.item.AllItem;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
 * When the party has room, this gives item DataId, passing Db != 0 as a flag, and counts it in the
 * item's total and the chronicle. A full party instead gets a message and stops the chain.
 */
public class GetItem extends EventContentAbs {
	
	public GetItem(){}
	
	public GetItem(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {

		int ret;
		if(nowParty.isAddItem()){
			//アイテム入手
			nowParty.AddHaveItem(DataId, Db != 0, true);
			
			//入手個数追加
			AllItem.getInstance().get(DataId).addGetCount(1);

			Chronicles.addCount(ChronicleEnum.GET_ITEM_COUNT, 1);
			ret = Id + 1;
		}else{
			//アイテムがいっぱい
			MessageBox.ShowRes("full");
			// EventAction stops the chain here unless 99999 or more rows matched.
			ret = 99999;
		}
		return(ret);
    }

}
