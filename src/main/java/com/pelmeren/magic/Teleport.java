/*
 * Magic whose execute takes a caster and targets but changes no state.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public class Teleport extends AbsMagic
{
	public Teleport()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
	}
}
