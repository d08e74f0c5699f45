/*
 * Declares the column positions of an added-attack data row, which AbsAddAttack.setData reads.
 * Also declares the accessors for the message, ids, drain flag and the resolved state and element.
 */
package com.pelmeren.addattack;

import com.pelmeren.element.Element;
import com.pelmeren.fixdata.IObject;
import com.pelmeren.state.State;

public interface IAddAttack extends IObject{
	/**
	 * Columns 0 to 9, in order. Changing one index changes how every row is parsed.
	 */
	public static final int IDX_ID=0;
	public static final int IDX_NAME_JP=1;
	public static final int IDX_NAME_EN=2;
	public static final int IDX_MARK_JP=3;
	public static final int IDX_MARK_EN=4;
	public static final int IDX_MESSAGE_JP=5;
	public static final int IDX_MESSAGE_EN=6;
	public static final int IDX_ELEMENT=7;
	public static final int IDX_STATE=8;
	public static final int IDX_IS_DRAIN=9;

	public String getMessage();
	public String getShortName();
	public int getElementID();
	public int getStateID();
	public boolean isDrin();
	public State getState();
	public Element getElement();
}
