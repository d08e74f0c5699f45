/*
 * Fills a tactics action's id and Japanese name from one string row; a non-numeric id column
 * throws before the name is set.
 */
package com.pelmeren.tactics.action;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsTacticsAction extends AbsObject implements IFixData, ITacticsAction {

	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
	}

}
