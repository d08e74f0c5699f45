/*
 * Singleton list of Place entries; className here is passed to LoadFile.Load.
 */
package com.pelmeren.autoquest;

public class PlaceList extends TitleList {

	private static TitleList lst = new PlaceList(); 
	
	private PlaceList()
	{
		this.className = "com.pelmeren.autoquest.Place";	
	}
	
	public static TitleList getInstance()
	{
		return lst;
	}
	

}
