/*
 * Column positions of the id and the Japanese and English names in an element data row.
 */
package com.pelmeren.element;

import com.pelmeren.fixdata.IObject;

public interface IElement extends IObject {

	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;
	
}
