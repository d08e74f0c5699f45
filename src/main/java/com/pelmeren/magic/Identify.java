/*
 * Sets the current party's identify flag and reports that the caster cast the spell; the targets
 * passed in are not used.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/**
 * アイデンティファイクラス
 *
 * パーティの識別フラグを立てる
 */
public class Identify extends AbsMagic {

	@Override
		public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;
		MParty.getNowParty().setIdentfy(true) ;
		_Message.append(newCaster.getName() + Main.getFormattedText("casted_spell", _Name) + "@@") ;
	}
}
