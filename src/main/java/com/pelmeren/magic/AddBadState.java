/*
 * Applies the spell's state to each living target unless the target voids generic magic or the
 * spell's element. It then marks targets killed by that state as dead and awards their booty to
 * the caster.
 */
package com.pelmeren.magic;

import com.pelmeren.battle.Booty;
import com.pelmeren.character.ICharacter;
import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.party.AbsParty;

/**
 * State付与系呪文クラス
 *
 */
public class AddBadState extends AbsMagic{

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;
		String _msg = newCaster.getName() + MSG_HA + _Name + MSG_CAST_RERUTN;
		_Message.append(_msg) ;

		for(ICharacter c : newTarget){
			if(c.getStateList().isDead()) continue;
			_msg = newCaster.getName() + MSG_HA + _Name + MSG_CAST ;

			//無効/耐性
			if(c.getResist().isVoid((Element) ElementmasterList.getInstance().get(ElementmasterList.MAGIC))) _msg += c.getName() + MSG_VOID ;
			else {
				// A target that voids the spell's own element is reported as resisting and keeps
				// its states, though the death check below still runs.
				if(c.getResist().isVoid(element)) _msg += c.getName() + MSG_RESIST + "@@";
				else{
					_msg += c.getName() + state.getMessage() + "@@";
					c.addState(state);
				}

				//死亡チェック
				if(c.getStateList().isDead()){
					// Reached when the state just added counts as dead, so the kill and booty are
					// recorded in the same cast.
					c.setDead();
					Booty.AddBooty(newCaster, c) ;
				}
			}
			_Message.append(_msg) ;
		}
	}
}
