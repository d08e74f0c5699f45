/*
 * Adds the monster-only queries: booty material, tactics table id and carried gold.
 */
package com.pelmeren.character;

import com.pelmeren.material.Material;

public interface IMonster {
	/** get value material rate */
	public Material getBootyMaterial(int scout);

	public int getTacticsID();
	public long getGold();
}
