/*
 * Singleton master list of augments, with Augment as its entry class. getAugmentList collects the
 * entries whose target id matches, in the iteration order of values().
 */
package com.pelmeren.augment;

import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;

import java.util.ArrayList;

public class AugmentList extends FixedList {
	private static AugmentList singleton = new AugmentList();;
	private AugmentList(){
		this.className ="com.pelmeren.augment.Augment";
	}
	public static AugmentList getInstance() {
		return singleton;
	}

	/**
	 * Reads from the singleton rather than this. No match gives an empty list, and every stored
	 * entry must be an IAugment or the cast throws ClassCastException.
	 */
	public ArrayList<IAugment> getAugmentList(int targetId){
		ArrayList <IAugment> result= new ArrayList<IAugment>();

		for(IFixData e:singleton.values()){
			IAugment augment = (IAugment)e;

			if(augment.getTargetId()==targetId){
				result.add(augment);
			}
		}

		return result;
	}
}
