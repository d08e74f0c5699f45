/*
 * Column positions of the id and the Japanese and English names in an effect data row.
 */
package com.pelmeren.effect;

import com.pelmeren.fixdata.IObject;

public interface IEffect extends IObject {

	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;

}
