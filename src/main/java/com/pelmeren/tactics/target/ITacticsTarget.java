/*
 * Column positions for a tactics target row, plus codes 1 to 4 naming whom a tactic aims at.
 */
package com.pelmeren.tactics.target;

import com.pelmeren.fixdata.IObject;

public interface ITacticsTarget extends IObject {
	public static final int IDX_ID = 0;
	public static final int IDX_NAME_JP = 1;
	
	public static final int MONSTER = 1;
	public static final int PLAYER = 2;
	public static final int LEADER = 3;
	public static final int ME = 4;
}
