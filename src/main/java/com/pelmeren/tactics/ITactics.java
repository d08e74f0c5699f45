/*
 * Declares the read-only view of a tactics row and fixes which column of a raw data row feeds each
 * field.
 */
package com.pelmeren.tactics;

import com.pelmeren.fixdata.IObject;
import com.pelmeren.tactics.action.ITacticsAction;
import com.pelmeren.tactics.condition.ITacticsCondition;
import com.pelmeren.tactics.target.ITacticsTarget;

public interface ITactics extends IObject {
	/**
	 * Indices 0 to 8 must match the column order of the source data; changing one moves which
	 * column feeds that field.
	 */
	final int IDX_ID = 0;
	final int IDX_NO = 1;
	final int IDX_TARGET = 2;
	final int IDX_CONDITION = 3;
	final int IDX_ACTION = 4;
	public final int IDX_ORDER = 5;
	final int IDX_PROBABILITY = 6;
	public final int IDX_VALUE_1 = 7;
	public final int IDX_VALUE_2 = 8;
	
	int getNo();
	int getTargetID();
	int getConditionID();
	int getActionID();
	public int getOrder();
	public int getProbability();

	public ITacticsTarget getTacticsTarget();
	public ITacticsCondition getTacticsCondition();
	public ITacticsAction getTacticsAction();
	public int getValue1();
	public int getValue2();
}
