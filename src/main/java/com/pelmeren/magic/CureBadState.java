/*
 * Removes this spell's state from each living target that has it and reports either a cure or no
 * effect. It then re-sorts the current party, which need not be the target party.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/**
 *
 * 状態回復用呪文
 *
 */
public class CureBadState extends AbsMagic {

	@Override
		public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;

		for(ICharacter c : newTarget){
			if(c.getStateList().isDead()) continue;
			String _msg = newCaster.getName() + MSG_HA + _Name + MSG_CAST ;

			if(c.getStateList().contains(state)){
				c.getStateList().remove(state);
				_msg += c.getName() + Main.getStringByName("is_cure");
			}else _msg += c.getName() + Main.getStringByName("is_no_effect");
			_Message.append(_msg) ;
		}
		// Sorting runs once after all targets, even when nothing was removed.
		MParty.getNowParty().orderSort();
	}
}
