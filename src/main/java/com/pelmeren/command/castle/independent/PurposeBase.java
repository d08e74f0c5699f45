/*
 * Shared base for the purpose presets, serving both as menu entries through ICommand and as the
 * IPurpose values read by IndependentTraining. Subclasses only set the protected fields in their
 * constructors. execute does nothing, since IndependentMenu casts the selected entry and reads its
 * values.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

public abstract class PurposeBase implements IPurpose, ICommand {

	protected int _id;
	protected String _CommandText;
	protected ICommandResult _CommandResult;
	protected double _gold;
	protected double _exp;
	protected int _item;
	protected int _material;

	public String getCommandText() {
		return _CommandText;
	}

	public int getID() {
		return _id;
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return _CommandResult;
	}

	@Override
	public double getGold() {
		return _gold;
	}

	@Override
	public double getExp() {
		return _exp;
	}

	@Override
	public int getItem() {
		return _item;
	}

	@Override
	public int getMaterial() {
		return _material;
	}

}
