/*
 * Command that only carries text and an ID; executing it does nothing.
 */
package com.pelmeren.command;

public class Empty extends CommandBase
{
	public Empty(String newText, int newID)
	{
		text = newText;
		id = newID;
	}

	@Override
	public void execute()
	{
		
	}
}
