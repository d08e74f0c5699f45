/*
 * Heals each living target by a dice roll boosted by the caster's PIE and heal augment, and
 * reports dead targets as unaffected.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 * 回復系呪文
 *
 */
public class Heal extends AbsMagic {

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;

		for(ICharacter c : newTarget){
			String _msg = newCaster.getName() + MSG_HA + _Name + MSG_CAST ;

			if(c.getStateList().isDead()) _msg+= c.getName() + Main.getStringByName("no_effect");
			else{
				int db = _Db ;
	            int intPoint = newCaster.getParameterList().getPie().getValue() + newCaster.getAllAugmentData().getParameter().getPie().getValue();
	            // PIE above 11 and the heal-magic augment both raise the middle dice value: _Db 2
	            // with PIE 14 and augment 1 gives 2 + 3 + 1 = 6.
	            if(11<intPoint) db += intPoint-11 ;
	            db += newCaster.getAllAugmentData().getHealMagic();
				int intHeal = Dice.getValue(_Da, db, _Dc) ;
				c.getHP().heal(intHeal);
				_msg+= c.getHealMessage(intHeal);
			}
			_Message.append(_msg) ;
		}
	}
}
