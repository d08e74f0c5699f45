/*
 * Shared list of resist records, reached through getInstance, that returns them grouped by the
 * item they belong to.
 */
package com.pelmeren.item;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.resist.Resist;
import com.pelmeren.resist.ResistList;

public class ItemResistList extends FixedList{
	private static ItemResistList _lst = new ItemResistList();
	
	private ItemResistList(){
		super();
		this.className = "com.pelmeren.resist.Resist";
	}
	
	public static ItemResistList getInstance(){
		return _lst;
	}
	
	public ResistList getResistList(int itemID)
	{
		ResistList r = new ResistList();
		
		// Each call scans every record and returns a new ResistList of those whose item ID
		// matches.
		for(IFixData i : _lst.values()){
			Resist e = (Resist)i;
			if(e.getItemId() == itemID){
				r.add(e); 
			}
		}
		return r;
	}
	
}
