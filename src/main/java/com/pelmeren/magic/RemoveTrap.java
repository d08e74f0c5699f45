/*
 * Magic whose execute takes a caster and targets and changes no state.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

public class RemoveTrap extends AbsMagic
{
	public RemoveTrap()
	{
	}
	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
	}
}
