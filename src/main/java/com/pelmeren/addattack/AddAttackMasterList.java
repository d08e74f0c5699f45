/*
 * Shared singleton list of added-attack master data, with className set to the fully qualified
 * name of AddAttack as its entry type.
 */
package com.pelmeren.addattack;

import com.pelmeren.fixdata.FixedList;

public class AddAttackMasterList extends FixedList {
	private static AddAttackMasterList singleton = new AddAttackMasterList();
	public static AddAttackMasterList getInstance() {
		return singleton;
	}
	public AddAttackMasterList(){
		this.className = "com.pelmeren.addattack.AddAttack";
	}

}
