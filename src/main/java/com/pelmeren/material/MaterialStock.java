/*
 * Pairs one material with a stock count and presents the pair as a command, so a command list can
 * show it under the material's name and ID.
 */
package com.pelmeren.material;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;

/**
 * One material in the castle stock with its count. ID and command text come from the material.
 */
public class MaterialStock implements ICommand {

	private Material material;
	private int count = 0;

	public MaterialStock(Material material, int count) {
		this.material = material;
		this.count = count;
	}

	public Material getMaterial() {
		return material;
	}

	public int getCount() {
		return count;
	}

	public void addCount(int value) {
		// Unclamped, unlike decCount: a negative value can take the count below 0.
		count += value;
	}

	/**
	 * Stops at 0; an entry at 0 stays in the list.
	 */
	public void decCount() {
		if (0 < count)
			count--;
	}

	@Override
	public String getCommandText() {
		return material.getName();
	}

	@Override
	public int getID() {
		return material.getID();
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		// Always null, since execute does nothing.
		return null;
	}
}
