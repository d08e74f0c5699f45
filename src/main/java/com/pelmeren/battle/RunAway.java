/*
 * Flee action: execute asks the attacker whether it escapes, stores the answer for isRunAway and
 * writes a message, ended by the @@ separator, only on success.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 * 逃げる
 */
public class RunAway extends AbsBattleAction	{
	/**
	 * Stays false until execute runs, and is overwritten on each execute.
	 */
	private boolean isRunAway = false;

	public RunAway(
			ICharacter newAttacker,
			AbsParty<ICharacter> newTarget)	{
		attacker = newAttacker;
		targetParty = newTarget;
	}

	@Override
	public String getCommand() {
		return Main.getStringByName("run");
	}

	@Override
	public void execute() {
		msg = new StringBuilder();

		isRunAway = attacker.isRunAway();
		if (isRunAway)	{
			msg.append(attacker.getName() + Main.getStringByName("ran_away") + "@@");
		}
	}
	
	/**
	 * 逃げたか
	 * @return
	 */
	public boolean isRunAway()	{
		return isRunAway;
	}
}
