/*
 * Raises the AC of each living target by 5 while the AC is below 40, reporting either the change
 * or the limit.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 * アーマーメルト
 */
public class ArmorMelt extends AbsMagic{

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;

		for(ICharacter c : newTarget){
			if(c.getStateList().isDead()) continue;
			String _msg = newCaster.getName() + MSG_HA + _Name + MSG_CAST ;

			//AC下げの上限は増やさない AC40で打ち止め
			if(c.getAC() < 40){
				// The check comes before the raise, so AC 37 becomes 42; only AC 40 or higher is
				// refused.
				c.setAC(c.getAC() + 5);
				_msg+= c.getName()+ Main.getStringByName("magic_armor_melt");
			}else _msg+= c.getName()+ Main.getStringByName("magic_armor_melt_limit");
			_Message.append(_msg) ;
		}
	}
}
