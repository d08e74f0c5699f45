/*
 * Fills a family record from one row of string columns; the mark fields reuse the Japanese and
 * English name columns, so marks equal names.
 */
package com.pelmeren.family;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

public abstract class AbsFamily extends AbsObject implements IFamily, IFixData {

	@Override
	public void setData(String[] data) {
		this.id = Integer.parseInt(data[IDX_ID]);
		this.nameJp = data[IDX_NAME_JP];
		this.nameEn = data[IDX_NAME_EN];
		this.markJp = data[IDX_NAME_JP];
		this.markEn = data[IDX_NAME_EN];
	}
}
