/*
 * Parrying action whose execute is empty, so it produces no effect and no message.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;

public class Defense extends AbsBattleAction {
	public Defense(ICharacter newAttacker) {
		this.attacker = newAttacker;
	}

	@Override
	public void execute() {
		// do nothing
	}

	@Override
	public String getCommand() {
		return Main.getStringByName("parry");
	}
}
