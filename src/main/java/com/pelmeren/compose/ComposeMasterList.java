/*
 * An eagerly created singleton list of Compose recipes. The constructor names the Compose class
 * for the FixedList base.
 */
package com.pelmeren.compose;

import com.pelmeren.command.ICommand;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

public class ComposeMasterList extends FixedList
{
	private static ComposeMasterList instance = new ComposeMasterList();
	
	public static ComposeMasterList getInstance()
	{
		return instance;
	}
	
	private ComposeMasterList()
	{
		className = "com.pelmeren.compose.Compose";
	}

	/**
	 * A linear scan that returns the first recipe with the given result ID, or null.
	 */
	public Compose findCompose(int resultItemID)
	{
		for(IFixData i : values())
		{
			Compose c = (Compose) i;
			if(c.getResultItemID() == resultItemID)
				return c;
		}
		return null;
	}
	
	/**
	 * Gives one entry per recipe: either the recipe itself or an Empty placeholder chosen by
	 * getComposeItem.
	 */
	public ArrayList<ICommand> getComposeItemList()
	{
		ArrayList<ICommand> lst = new ArrayList<ICommand>();
		for(IFixData i : values())
		{
			Compose cc = (Compose) i;
			lst.add(cc.getComposeItem());
		}
		return lst;
	}
}
