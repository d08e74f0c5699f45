/*
 * Base for event items built from a fixed data row: setData reads the id and both names from the
 * columns IEventItem indexes, and as a command it only supplies its name.
 */
package com.pelmeren.item.eventitem;

import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.fixdata.IFixData;

abstract public class AbsEventItem extends AbsObject implements IEventItem, IFixData, ICommand {

	@Override
	public void setData(String[] data) {
		id = Integer.parseInt(data[IDX_ID]);
		nameJp = data[IDX_NAME_JP];
		nameEn = data[IDX_NAME_EN];

	}

	@Override
	public ICommandResult getCommandResult() {
		return null;
	}

	@Override
	public void execute() {
	}

	@Override
	public String getCommandText() {
		return getName();
	}
}
