/*
 * Keeps a running battle-reward tally in static fields, so every caller shares one tally until
 * clear() resets it. The Monster overload rolls gold, picks a material by the player's scout
 * value, counts the kill and passes the totals to the numeric overload. The getters then read the
 * totals.
 */
package com.pelmeren.battle;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.material.Material;

import java.util.ArrayList;

public class Booty {
	/**
	 * The material list is capped at this many entries, and later drops are ignored.
	 */
	private final static int MAX_MATERIAL = 3;
	private static int exp = 0;
	private static int levelTotal = 0;
	private static int gold = 0;
	private static int count = 0;
	private static ArrayList<Material> material = new ArrayList<Material>();

	/**
	 * p is cast to Player whenever m is a Monster, so a Monster kill must be credited to a Player.
	 * Non-monster targets add nothing.
	 */
	public static void AddBooty(ICharacter p, ICharacter m) {
		if (m instanceof Monster) {
			// The gold is a dice roll with the monster's gold as its upper figure, not a fixed
			// amount.
			AddBooty(m.getEXP(), Dice.getValue(1, (int) ((Monster) m).getGold(), 1), m.getTresureLV(), 1, ((Monster) m).getBootyMaterial(((Player) p).getScout()));
			((Player) p).addMarks(1);
			AllMonster.addKillCount(m.getID());
			if (m.getID() == AllMonster.ANOTHER_BOSS_ID) {
				Chronicles.addCount(ChronicleEnum.ANOTHER_BOSS_COUNT, 1);
			}
			if (m.getID() == 436 || m.getID() == 384) {
				Chronicles.addCount(ChronicleEnum.RARITY_COUNT, 1);
			}
			Chronicles.addCount(ChronicleEnum.KILL_MONSTER_COUNT, 1);
		}
	}

	public static void AddBooty(long exp, long gold, int lv, int count, Material material) {
		Booty.exp += exp;
		levelTotal += lv;
		Booty.gold += gold;
		Booty.count += count;
		// Null materials are skipped, and once the list holds MAX_MATERIAL entries any further
		// drops are lost.
		if (Booty.material.size() < MAX_MATERIAL && material != null) {
			Booty.material.add(material);
		}
	}

	public static void clear() {
		Booty.exp = 0;
		Booty.gold = 0;
		Booty.levelTotal = 0;
		Booty.count = 0;
		// The list is replaced rather than emptied, so a list returned earlier by getMaterial
		// keeps its old contents.
		Booty.material = new ArrayList<Material>();
	}

	public static int getShareLv() {
		// Integer mean level plus one. For example, levels 3, 4 and 5 over a count of 3 give 12 /
		// 3 + 1 = 5. A zero count returns 0 instead of dividing by zero.
		return count == 0 ? 0 : (levelTotal / count) + 1;
	}

	public static ArrayList<Material> getMaterial() {
		return material;
	}

	public static int getExp() {
		return exp;
	}

	public static int getGold() {
		return gold;
	}

	public static int getCount() {
		return count;
	}
}
