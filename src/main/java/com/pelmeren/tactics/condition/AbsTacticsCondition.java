/*
 * Fills a tactics condition's id and Japanese name from one string row; a non-numeric id column
 * throws before the name is set.
 */
package com.pelmeren.tactics.condition;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsTacticsCondition extends AbsObject implements IFixData, ITacticsCondition {

	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
	}

}
