/*
 * One job's row of seven MagicPower entries, indexed by level 0 to 6; healFull restores each entry
 * in turn.
 */
package com.pelmeren.magic.magicpower;

import java.util.ArrayList;

public class MagicPowerLV extends ArrayList<MagicPower>{
	
	public static final int MAGIC_LV = 7;
	
	public MagicPowerLV() {
		for(int i=0; i < MAGIC_LV; i++) {
			this.add(new MagicPower());
		}
		
	}
	public void healFull(){
		for(int i = 0; i < MAGIC_LV; i++) {
			this.get(i).healFull();
		}
	}
}
