/*
 * Pairs one Material with the number of the party that owns it. It gives the material's Japanese
 * name as the command text and its ID as the command ID, so stocks can be listed as commands.
 */
package com.pelmeren.blackbox;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.material.Material;

public class PartyMaterialStock implements ICommand {

	private int PartyNo = 0;
	private Material Material;

	public PartyMaterialStock(Material Material, int PartyNo) {
		this.Material = Material;
		this.PartyNo = PartyNo;
	}

	public Material getMaterial() {
		return Material;
	}

	/**
	 * unionStock uses this to move the stock to another party when parties are merged.
	 */
	public void setPartyNo(int partyNo) {
		PartyNo = partyNo;
	}

	public int getPartyNo() {
		return PartyNo;
	}

	@Override
	public String getCommandText() {
		return Material.getNameJp();
	}

	@Override
	public int getID() {
		return Material.getID();
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}
}
