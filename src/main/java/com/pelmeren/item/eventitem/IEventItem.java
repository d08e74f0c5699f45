/*
 * Column positions of an event item's data row, read by AbsEventItem.setData.
 */
package com.pelmeren.item.eventitem;

import com.pelmeren.fixdata.IObject;

public interface IEventItem extends IObject{

	int IDX_ID = 0;
	int IDX_NAME_JP = 1;
	int IDX_NAME_EN = 2;

}
