/*
 * Overrides the Reinforce effect hook to announce a speed rise and add the given value as spell
 * haste.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;

/**
* 速度を上昇させる呪文クラス
* @see Reinforce
*/
public class Haste extends Reinforce {

	@Override
	protected void effect(ICharacter c,int value) {
		_Message.append(c.getName() + Main.getStringByName("speed_up") + "@@");
		c.addSpellHaste(value);
	}
}
