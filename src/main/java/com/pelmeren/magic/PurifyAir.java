/*
 * Clears the storm on every target, dead or alive, after writing one cast line that names the
 * caster both as the one casting and as the one purifying the air.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 * 嵐を取り除く呪文
 *
 */
public class PurifyAir extends AbsMagic {

	@Override
		public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;
		_Message.append(newCaster.getName() + MSG_HA + _Name + MSG_CAST 
						+ newCaster.getName() + Main.getStringByName("purify_air")) ;
		for(ICharacter c: newTarget) c.getEffectState().setStorm(null);
	}
}
