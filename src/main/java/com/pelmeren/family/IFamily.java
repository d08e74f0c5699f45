/*
 * Column positions of the id and the two names in a family row.
 */
package com.pelmeren.family;

import com.pelmeren.fixdata.IObject;

public interface IFamily extends IObject{
	
	int IDX_ID = 0;
	int IDX_NAME_JP = 1;
	int IDX_NAME_EN = 2;
}
