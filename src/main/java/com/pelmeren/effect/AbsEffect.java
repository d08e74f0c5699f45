/*
 * Fills an effect's id and its Japanese and English names from one parsed data row.
 */
package com.pelmeren.effect;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsEffect extends AbsObject implements IEffect,IFixData {

	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
	}
	
}
