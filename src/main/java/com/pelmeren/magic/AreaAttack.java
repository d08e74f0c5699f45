/*
 * Gives every target, living or dead, a new Storm built from the spell's element and dice values,
 * replacing any earlier one. It appends each target's effect message after the single cast line.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.Storm;

/**
 * Stormを使うワールドマジック呪文
 *
 */
public class AreaAttack extends AbsMagic {

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;
		StringBuffer msg = new StringBuffer(newCaster.getName() + MSG_HA + _Name + MSG_CAST);

		for(ICharacter c : newTarget){
			c.getEffectState().setStorm(new Storm(element,_Da,_Db,_Dc));
			msg.append(c.getEffectMessage());
		}
		_Message.append(msg) ;
	}
}
