/*
 * Singleton list of Subject entries; className here is passed to LoadFile.Load.
 */
package com.pelmeren.autoquest;

public class SubjectList extends TitleList {

	private static TitleList lst = new SubjectList(); 
	
	private SubjectList()
	{
		this.className = "com.pelmeren.autoquest.Subject";
	}
	
	
	public static TitleList getInstance()
	{
		return lst;
	}

}
