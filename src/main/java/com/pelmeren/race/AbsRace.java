/*
 * Base race record: setData fills the ID, names, marks, seven stats and AC from one row of
 * strings, using the IDX_ positions declared in IRace. The race also acts as a menu command whose
 * text is its name; execute does nothing and getCommandResult returns null.
 */
package com.pelmeren.race;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.parameter.ParameterList;

/**
 * 種族抽象クラス
 */
public abstract class AbsRace extends AbsObject implements IRace, ICommand,IFixData {

	/**
	 * パラメーター
	 */
	protected ParameterList _parameter = new ParameterList();

	/**
	 * AC
	 */
	protected int ac = 10;

	@Override
	public ParameterList getParameter() {
		return _parameter;
	}
	
	/**
	 * Each numeric cell goes through Integer.parseInt, so a cell that is not a number, or a row
	 * too short to reach IDX_AC, throws partway through and leaves some fields set from this row
	 * and some at their old values.
	 */
	@Override
	public void setData(String[] data){
		// ＩＤ
		id = Integer.parseInt(data[IDX_ID]);
		// 日本語名
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
		markJp = data[IDX_MARK_JP];
		markEn = data[IDX_MARK_EN];
		// ステータス
		_parameter.setAll(
				Integer.parseInt(data[IDX_STR]),
				Integer.parseInt(data[IDX_INT]),
				Integer.parseInt(data[IDX_PIE]),
				Integer.parseInt(data[IDX_VIT]),
				Integer.parseInt(data[IDX_AGI]),
				Integer.parseInt(data[IDX_DEX]),
				Integer.parseInt(data[IDX_LUK]));
		// AC
		ac = Integer.parseInt(data[IDX_AC]);
	}

	@Override
	public int getAC() {
		return ac;
	}

	@Override
	public String getCommandText() {
		return this.getName();
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

}
