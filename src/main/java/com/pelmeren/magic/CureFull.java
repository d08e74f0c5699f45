/*
 * Fully cures each living target and reports a dead one as unaffected, so a dead character stays
 * dead. The current party is re-sorted once after all targets.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/**
 *
 * フルヒーリング系呪文
 *
 */
public class CureFull extends AbsMagic {

	@Override
		public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;

		for(ICharacter c : newTarget){
			String _msg = newCaster.getName() + MSG_HA + _Name + MSG_CAST ;

			if(c.getStateList().isDead()) _msg+= c.getName() + Main.getStringByName("no_effect");
			else{
				_msg+= c.getName() + Main.getStringByName("is_cure");
				c.cureFull() ;
			}
			_Message.append(_msg) ;
		}
		MParty.getNowParty().orderSort();
	}
}
