/*
 * Adds event item DataId to the shared EventItemList and moves the chain on with Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.PlayerParty;

public class GetEventItem extends EventContentAbs {
	
	public GetEventItem(){}
	
	public GetEventItem(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {

		EventItemList.getInstance().addEventItem(DataId);

		return(Id + 1);
    }

}
