/*
 * Event contract: isAction decides whether the event fires from the case, the current location and
 * the turn flag, and the accessors expose the id, number, location, case and content that decision
 * and the run use.
 */
package com.pelmeren.event;

import com.pelmeren.Locate;

public interface IEventData {
	/**対象のイベントが実行可能かどうか*/
	boolean isAction(EVENT_CASE eventCase, Locate currentLocate, boolean blnTurn);

	int getId();

	int getNo();

	boolean getTurn();

	Locate getLocate();

	void setLocate(Locate locate);

	EVENT_CASE getEventCase();

	void setEventCase(EVENT_CASE eventCase);

	IEventContent getContent();

	void setContent(IEventContent content);
}
