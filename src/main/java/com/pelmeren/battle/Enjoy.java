/*
 * An action with no effect on the battle. It only builds a message made of the attacker's name and
 * one of sixteen text lines chosen by a dice roll.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

public class Enjoy extends AbsBattleAction {
	/**
	 * The texts are read when each Enjoy is constructed, so the strings must already be loadable
	 * by then.
	 */
	private String[] _msgText = new String[] {
			Main.getStringByName("enjoy_1"),
			Main.getStringByName("enjoy_2"),
			Main.getStringByName("enjoy_3"),
			Main.getStringByName("enjoy_4"),
			Main.getStringByName("enjoy_5"),
			Main.getStringByName("enjoy_6"),
			Main.getStringByName("enjoy_7"),
			Main.getStringByName("enjoy_8"),
			Main.getStringByName("enjoy_9"),
			Main.getStringByName("enjoy_10"),
			Main.getStringByName("enjoy_11"),
			Main.getStringByName("enjoy_12"),
			Main.getStringByName("enjoy_13"),
			Main.getStringByName("enjoy_14"),
			Main.getStringByName("enjoy_15"),
			Main.getStringByName("enjoy_16")
	};

	public Enjoy(ICharacter newAttacker, AbsParty<ICharacter> newTarget) {
		this.attacker = newAttacker;
		this.targetParty = newTarget;
	}

	@Override
	public String getCommand() {
		return null;
	}

	@Override
	public void execute() {
		// The roll minus one is used as the array index, so the roll must fall between 1 and the
		// array length.
		msg = new StringBuilder(attacker.getName() + _msgText[Dice.getValue(1, _msgText.length, 0) - 1]);
	}
}
