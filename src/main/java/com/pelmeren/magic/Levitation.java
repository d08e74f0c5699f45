/*
 * Turns on levitation for the current party as a whole and writes a fixed party message, with
 * neither caster nor targets affecting the result.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/**
 * レビテーションクラス
 *
 */
public class Levitation extends AbsMagic {

	@Override
		public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;

		MParty.getNowParty().setLevitate(true) ;
		_Message.append(Main.getStringByName("magic_party_levitation")) ;
	}
}
