/*
 * Keeps every loaded augment record in one shared FixedList and hands out the records that target
 * a given item ID.
 */
package com.pelmeren.item;

import com.pelmeren.augment.IAugment;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

public class ItemAugmentList extends FixedList {
	private static ItemAugmentList list = new ItemAugmentList();
	
	public ItemAugmentList(){
		super();
		this.className = "com.pelmeren.augment.Augment";
		
	}
	
	public static ItemAugmentList getInstance(){
		return ItemAugmentList.list;
	}
	
	public ArrayList<IAugment> getAugmentList(int targetId){
		ArrayList<IAugment> result = new ArrayList<IAugment>();
		// Each call scans every record and builds a new list, so an ID with no augments gets an
		// empty list.
		for(IFixData data : ItemAugmentList.list.values()){
			IAugment e = (IAugment)data;
			if(e.getTargetId() == targetId){
				result.add(e);
			}
		}
		return result;
	}
}
