/*
 * Removes event item DataId from the shared EventItemList and continues with Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.PlayerParty;

public class RemoveEventItem extends EventContentAbs {
	
	public RemoveEventItem(){}
	
	public RemoveEventItem(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {

		EventItemList.getInstance().removeEventItem(DataId);

		return(Id + 1);
    }

}
