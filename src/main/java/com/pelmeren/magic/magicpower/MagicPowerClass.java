/*
 * Holds magic points per job and level: three MagicPowerLV rows indexed by the MAGIC_ constants,
 * each of seven MagicPower entries; methods pick job, then level, and delegate.
 */
package com.pelmeren.magic.magicpower;

import java.util.ArrayList;

public class MagicPowerClass extends ArrayList<MagicPowerLV>{
	public static final int MAGIC_WIZARD = 0;
	public static final int MAGIC_PRIEST = 1;
	public static final int MAGIC_ALCHEMYST = 2;
	
	public static final int MAGIC_CLASS = 3;
	
	public MagicPowerClass() {
		
		for(int i = 0; i < MAGIC_CLASS; i++) {
			this.add(new MagicPowerLV());
		}
		
	}
	
	public void healFull(){
		for(int i = 0; i < MAGIC_CLASS; i++) {
			this.get(i).healFull();
		}
	}
	
	/**
	 * job runs 0 to 2 and lv 0 to 6; outside that, get throws.
	 */
	public void incMax(int job, int lv) {
		this.get(job).get(lv).incMax();
	}
	
	public void decValue(int job, int lv) {
		this.get(job).get(lv).decValue();
	}
	
	public boolean isMpZero(int job, int lv) {
		return get(job).get(lv).isZero();
	}
}
