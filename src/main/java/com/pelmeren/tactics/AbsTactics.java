/*
 * Holds one tactics row. setData parses nine integer columns from a string array at the ITactics
 * column indices, then looks the target, condition and action IDs up in their master lists, so
 * readers get both the raw IDs and the resolved objects. The getters return only what setData
 * stored, so before it runs they give zeros and nulls.
 */
package com.pelmeren.tactics;

import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.tactics.action.ITacticsAction;
import com.pelmeren.tactics.action.TacticsActionMasterList;
import com.pelmeren.tactics.condition.ITacticsCondition;
import com.pelmeren.tactics.condition.TacticsConditionMasterList;
import com.pelmeren.tactics.target.ITacticsTarget;
import com.pelmeren.tactics.target.TacticsTargetMasterList;

abstract public class AbsTactics extends AbsObject implements IFixData, ITactics {
	private int no;
	private int targetID;
	private int conditionID;
	private int actionID;
	private int order;
	
	private int value1;
	private int value2;
	

	private ITacticsTarget tacticsTarget;
	private ITacticsCondition tacticsCondition;
	private ITacticsAction tacticsAction;
	
	private int	probability;

	/**
	 * Each column goes through Integer.parseInt, so a blank or non-numeric cell throws
	 * NumberFormatException. An array shorter than nine entries throws
	 * ArrayIndexOutOfBoundsException. Fields assigned before the failing column keep their new
	 * values.
	 */
	@Override
	public void setData(String[] data) {
		this.id = Integer.parseInt(data[IDX_ID]);
		this.no = Integer.parseInt(data[IDX_NO]);
		this.targetID = Integer.parseInt(data[IDX_TARGET]);
		this.conditionID = Integer.parseInt(data[IDX_CONDITION]);
		this.actionID = Integer.parseInt(data[IDX_ACTION]);
		this.order = Integer.parseInt(data[IDX_ORDER]);
		this.probability = Integer.parseInt(data[IDX_PROBABILITY]);
		this.value1 = Integer.parseInt(data[IDX_VALUE_1]);
		this.value2 = Integer.parseInt(data[IDX_VALUE_2]);

		
		// This runs after all IDs are parsed, so the three master lists must already be loaded
		// when rows are read; the objects they return are kept as they are.
		this.tacticsTarget = (ITacticsTarget) TacticsTargetMasterList.getInstance().get(this.targetID);
		this.tacticsCondition = (ITacticsCondition) TacticsConditionMasterList.getInstance().get(this.conditionID);
		this.tacticsAction = (ITacticsAction) TacticsActionMasterList.getInstance().get(this.actionID);
		
	}

	/**
	 * Tactics rows have no display name or mark, so both getters give an empty string.
	 */
	@Override
	public String getNameJp() {
		return "";
	}

	@Override
	public String getMarkEn() {
		return "";
	}

	@Override
	public int getNo() {
		return this.no;
	}

	@Override
	public int getTargetID() {
		return this.targetID;
	}

	@Override
	public int getConditionID() {
		return this.conditionID;
	}

	@Override
	public int getActionID() {
		return this.actionID;
	}

	@Override
	public int getOrder() {
		return this.order;
	}

	@Override
	public ITacticsTarget getTacticsTarget() {
		return this.tacticsTarget;
	}

	@Override
	public ITacticsCondition getTacticsCondition() {
		return this.tacticsCondition;
	}

	@Override
	public ITacticsAction getTacticsAction() {
		return this.tacticsAction;
	}
	@Override
	public int getProbability() {
		return this.probability;
	}

	@Override
	public int getValue1() {
		return this.value1;
	}

	@Override
	public int getValue2() {
		return this.value2;
	}

}
