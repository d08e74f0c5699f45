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
	 * Needs 13 numeric columns, from IDX_ID to IDX_AC. Columns 10 (IDX_AGI) and 9 (IDX_DEX) are
	 * passed to setAll in that order.
	 */
	@Override
	public void setData(String[] data){
		// ＩＤ
		id = Integer.parseInt(data[0]);
		// 日本語名
		nameJp = data[1];
		nameEn = data[2];
		markJp = data[3];
		markEn = data[4];
		// ステータス
		_parameter.setAll(
				Integer.parseInt(data[5]),
				Integer.parseInt(data[6]),
				Integer.parseInt(data[7]),
				Integer.parseInt(data[8]),
				Integer.parseInt(data[10]),
				Integer.parseInt(data[9]),
				Integer.parseInt(data[11]));
		// AC
		ac = Integer.parseInt(data[12]);
	}

	@Override
	public int getAC() {
		return ac;
	}

	@Override
	public String getCommandText() {
		return this.getName();
	}

	/**
	 * Choosing a race as a command does nothing and yields no result.
	 */
	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

}
