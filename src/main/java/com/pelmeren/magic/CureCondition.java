/*
 * Runs the condition-cure routine on every living target and reports each one as cured whatever
 * its prior states were. Dead targets are skipped without any message.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 * キュアーコンディション
 *
 */
public class CureCondition extends AbsMagic {

	@Override
		public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;

		for(ICharacter c : newTarget){
			String _msg = newCaster.getName() + MSG_HA + _Name + MSG_CAST ;
			if(c.getStateList().isDead()) continue;

			c.getStateList().cureOfConditionCureMagic();
			_msg += c.getName() + Main.getStringByName("is_cure");
			_Message.append(_msg) ;
		}
	}
}
