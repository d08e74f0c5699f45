/*
 * Singleton list of Modify entries; className here is passed to LoadFile.Load.
 */
package com.pelmeren.autoquest;

public class ModifyList extends TitleList {

	private static TitleList lst = new ModifyList(); 
	
	private ModifyList()
	{
		this.className = "com.pelmeren.autoquest.Modify";
	}
	
	
	public static TitleList getInstance()
	{
		return lst;
	}

}
