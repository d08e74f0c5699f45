/*
 * Gold theft: execute rolls dice from the attacker's three dice values, multiplies the roll by
 * 100, takes that from the party gold, shows a message box and gives the same amount to the
 * attacker.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;

public class StealGold extends AbsBattleAction {
	/**
	 * コンストラクタ
	 * 
	 * 
	 * @param newAttacker
	 * @param newTarget
	 */
	public StealGold(
			ICharacter newAttacker,
			AbsParty<ICharacter> newTarget) {
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	public String getCommand() {
		//つかわない
		return "";
	}

	@Override
	public void execute() {
		// For example, a roll of 7 takes 700 gold.
		int gold = (Dice.getValue(attacker.getDa(), attacker.getDb(), attacker.getDc()) * 100);
		
		
		Gold.addGold(-gold);
		MessageBox.Show(
				attacker.getName() + 
				Main.getFormattedText("steal_gold", gold));
		
		// This cast requires the attacker to be a Monster.
		final Monster m = (Monster)attacker;
		m.addGold(gold);
	}

}
