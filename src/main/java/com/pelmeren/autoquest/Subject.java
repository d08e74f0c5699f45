/*
 * Fixed-data entry for a quest subject, loaded through SubjectList.
 */
package com.pelmeren.autoquest;

import com.pelmeren.fixdata.AbsFixData;

public class Subject extends AbsFixData {

	private int BossID;
	
	
	public Subject()
	{
		
	}

}
