/*
 * Declares the player-only side of a character: level up and level drain, and the rips and marks
 * counters with add and set operations. It also covers protection and enchant family lists, map
 * location, trap and treasure inspection results, the temple listing text, magic-point checks by
 * spell class and level, and the owned item list.
 */
package com.pelmeren.character;

import com.pelmeren.Locate;
import com.pelmeren.family.FamilyList;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

public interface IPlayer {
	public void LVUp();
	public void DrinLV(int intLV);
	public void addRips(int addRips);
	public void addMarks(int addValue);
	public void setRips(int newValue);
	public void setMarks(int newValue);	
	public int getRips();
	public int getMarks();
	
	public FamilyList getProtection();
	public int getRemoveTrapValue();
	public boolean isExeTrap();
	public Locate getLocate();
	public void setLocate(Locate newValue);
	
	public FamilyList getEnchant();
	public int getUseItemID();
	public void setUseItemID(int newValue);

	public boolean isInspectedTrap();
	public void setInspectTrap(Trap newValue);
	public Trap getInspectTrap();
	public boolean isInspectedTreasureType();
	public void setInspectTreasureType(Treasure newValue);
	public Treasure getInspectTreasureType();
	
	public StringBuffer getTempleListString();
	
	public void decMp(int intClass, int intLV);
	public boolean existMp(int intClass, int intLV);
	
	public void setHaveItemList(HaveItemList newValue);
	public HaveItemList getHaveItemList();
}
