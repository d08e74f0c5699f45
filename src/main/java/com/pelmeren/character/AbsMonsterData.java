/*
 * Adds monster-only fields on top of AbsCharacter, such as treasure level, drop material, gold,
 * family, attack element, tactics and the current MonsterParty.
 */
package com.pelmeren.character;

import com.pelmeren.element.IElement;
import com.pelmeren.family.Family;
import com.pelmeren.material.Material;
import com.pelmeren.party.MonsterParty;

public abstract class AbsMonsterData extends AbsCharacter {

	protected String unName = "";
	protected String unName_en = "";
	protected int tresureLV = 0;
	protected int ca = 0;
	protected int cb = 0;
	protected int cc = 0;
	protected int ha = 0;
	protected int hb = 0;
	protected int hc = 0;
	protected Material dropMaterial;
	protected MonsterParty nowParty;
	protected Family family;
	protected long gold;
	protected IElement attackelement;
	protected int tacticsID = 0;

	protected int actionCount = 1;
	protected static final int SCOUNT_ORIGN = 15;

	/**
	 * AllMonster.clearAllChronicle writes killCount directly, resetting it to 0.
	 */
	protected int killCount = 0;

}
