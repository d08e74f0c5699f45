/*
 * Its execute accepts a caster and targets and leaves every state unchanged.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

//罠消失魔法
public class TrapBreak extends AbsMagic
{
	public TrapBreak()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
	}
}
