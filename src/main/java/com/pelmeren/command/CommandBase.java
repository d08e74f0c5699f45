/*
 * Base command that keeps its display text, ID and result in protected fields for subclasses to
 * set; subclasses supply execute.
 */
package com.pelmeren.command;

public abstract class CommandBase implements ICommand
{
	protected String				text				= "Empty";
	protected int					id					= 0;

	protected ICommandResult	commandResult	= null;

	@Override
	public String getCommandText()
	{		return text;
	}

	@Override
	public int getID()
	{		return id;
	}

	@Override
	public abstract void execute();

	@Override
	public ICommandResult getCommandResult()
	{		return commandResult;
	}

}
