/*
 * Shared base for the strategy presets, serving both as menu entries and as the IStrategy values
 * used for cost, timing, death and loot. Subclasses fill in the fields; execute does nothing.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

public abstract class StrategyBase implements IStrategy, ICommand {
	protected int _id;
	protected String _CommandText;
	protected String _scenario;
	protected ICommandResult _CommandResult;
	/**
	 * Added to floor x 24 to give the range of the death roll.
	 */
	protected int _dead;
	protected double _power;
	protected int _cost;
	protected int _itemCount;
	protected int _itemLV;
	/**
	 * Fixed hours, independent of the floor.
	 */
	protected int _hour;
	/**
	 * Minutes per floor, multiplied by the floor when computing the return time.
	 */
	protected int _minuts;
	protected double _item;
	protected double _gold;
	protected double _exp;

	public int getMinuts() {
		return _minuts;
	}
	public int getHour() {
		return _hour;
	}
	public String getCommandText() {
		return _CommandText;
	}

	public String getScenario() {
		return _scenario;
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

	public int getDead() {
		return _dead;
	}

	public double getPower() {
		return _power;
	}

	public int getCost() {
		return _cost;
	}

	public int getItemCount(){
		return _itemCount;
	}

	public int getItemLV() {
		return _itemLV;
	}
}
