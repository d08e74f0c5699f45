/*
 * Column positions of the id and Japanese name within a tactics action data row.
 */
package com.pelmeren.tactics.action;

import com.pelmeren.fixdata.IObject;

public interface ITacticsAction extends IObject {
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
}
