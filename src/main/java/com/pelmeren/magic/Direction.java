/*
 * Sets the current party's direction flag and writes its floor, X and Y into the message. Caster
 * and targets are ignored, so the result is the same whoever casts it.
 */
package com.pelmeren.magic;

import com.pelmeren.Locate;
import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;

/**
 * ディレクションクラス
 *
 * 現在のパーティマップ位置を表示させる
 *
 */
public class Direction extends AbsMagic {

	@Override
		public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget){
		_Message.delete(0, _Message.length()) ;

		MParty.getNowParty().setDirection(true) ;
		Locate l  = MParty.getNowParty().locate ;
		_Message.append(Main.getStringByName("party") + Main.getFormattedText("search_eye",l.floor,l.X,l.Y)) ;
	}
}
