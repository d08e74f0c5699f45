/*
 * Base for item types built from a fixed data row: setData reads the id and names by IItemType's
 * column indexes, and as a command it only supplies its name.
 */
package com.pelmeren.item.itemtype;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

abstract public class AbsItemType extends AbsObject implements IItemType, IFixData, ICommand {

	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];
		// The English mark reads the English-name column, so both hold the same text.
		markEn = data[IDX_NAME_EN];
	}

	@Override
	public String getCommandText() {
		return getName();
	}

	@Override
	public void execute() {
	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}
}
