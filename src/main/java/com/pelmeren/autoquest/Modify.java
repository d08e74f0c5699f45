/*
 * Fixed-data entry for a quest title modifier, loaded through ModifyList.
 */
package com.pelmeren.autoquest;

import com.pelmeren.fixdata.AbsFixData;

public class Modify extends AbsFixData{

	
	private int Time;
	private int Tresure;
	
	public Modify()
	{
		
	}
	
}
