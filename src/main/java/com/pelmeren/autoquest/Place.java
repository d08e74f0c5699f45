/*
 * Fixed-data entry for a quest place, supplying the Japanese name used in titles.
 */
package com.pelmeren.autoquest;

import com.pelmeren.fixdata.AbsFixData;

public class Place extends AbsFixData {

	private int ID;
	private String Name;
	private int Type;
	
	public Place()
	{
		
		
	}
	
}
