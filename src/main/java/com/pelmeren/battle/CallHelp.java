/*
 * Lets a monster call for reinforcements. A dice roll decides whether help comes at all. If it
 * does, a new monster of the caller's own id joins the caller's current party, provided that party
 * has fewer than 9 members.
 */
package com.pelmeren.battle;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MonsterParty;

public class CallHelp extends AbsBattleAction {
	private boolean isIdent = false;
	private MonsterParty monsterParty;

	public CallHelp(ICharacter newAttacker, MonsterParty newTarget, boolean ident) {
		this.attacker = newAttacker;
		this.monsterParty = newTarget;
		this.isIdent = ident;
	}

	@Override
	public void execute() {
		msg = new StringBuilder();
		StringBuilder s = new StringBuilder(attacker.getName() + Main.getStringByName("help") + "|");
		// A result of 1 from Dice.getValue(1, 2, 0) means no help comes.
		if (Dice.getValue(1, 2, 0) == 1) {
			s.append(Main.getStringByName("help_never_came"));
		} else {
			// The party passed to the constructor is replaced by the attacker's current party, so
			// the attacker must be a Monster.
			monsterParty = ((Monster) attacker).getNowParty();
			// The party is capped at 9 members; a full party gets the same "never came" message as
			// a failed roll.
			if (monsterParty.getParty().size() < 9) {
				Monster newMon = AllMonster.createNewMonster(monsterParty, attacker.getID(), isIdent);
				monsterParty.getParty().add(newMon);
				s.append(Main.getStringByName("help_appeared"));
			} else {
				s.append(Main.getStringByName("help_never_came"));
			}
		}
		msg.append(s);
	}

	@Override
	public String getCommand() {
		return Main.getStringByName("call_help");
	}
}
