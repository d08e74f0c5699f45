/*
 * Branches on whether the EventItemList singleton reports that the event item with ID DataId is
 * held. The party argument is not consulted.
 */
package com.pelmeren.event.junction;

import com.pelmeren.event.EventContentAbs;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.party.PlayerParty;

/**
 * イベントアイテムについての条件分岐
 */
public class JunctionOfEventItem extends EventContentAbs {
	/**
	 * コンストラクタ
	 */
	public JunctionOfEventItem() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfEventItem(final String[] line) {
		super(line);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {
		// Returns TrueID when the item is held and FalseID otherwise; these are the two branch
		// targets held by the base class.
		if(EventItemList.getInstance().hasEventItem(DataId)){
			return TrueID;
		}
		return FalseID;
	}

}
