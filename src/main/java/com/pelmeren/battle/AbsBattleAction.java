/*
 * Base for battle actions. Subclasses implement execute and getCommand, working with the attacker
 * and targetParty fields and appending text to msg.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public abstract class AbsBattleAction implements IBattleAction{

	// 行動
	@Override
	public abstract void execute();
	
	protected ICharacter attacker;
	protected AbsParty<ICharacter> targetParty;

    /**
     * getMessage returns this same builder, so text accumulates across calls unless a subclass
     * clears it.
     */
    protected StringBuilder msg = new StringBuilder();

    @Override
    public StringBuilder getMessage() {
        return msg;
    }

    @Override
    public abstract String getCommand();
}
