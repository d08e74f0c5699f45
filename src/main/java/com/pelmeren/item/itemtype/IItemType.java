/*
 * Column positions of an item type's data row, read by AbsItemType.setData.
 */
package com.pelmeren.item.itemtype;

import com.pelmeren.fixdata.IObject;

public interface IItemType extends IObject{
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	public static final int IDX_NAME_EN = 2;
}
