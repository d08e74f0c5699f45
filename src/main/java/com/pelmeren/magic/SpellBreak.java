/*
 * Appends one party-wide break message, then sets every target's shield to null, whether the
 * target is alive or dead.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 *スペルブレイククラス
 */
public class SpellBreak extends AbsMagic
{
	public SpellBreak()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		_Message.delete(0, _Message.length());
		_Message.append(newCaster.getName() + MSG_HA + this._Name + MSG_CAST
				+ Main.getStringByName("party") + Main.getStringByName("spell_break"));
		for (ICharacter c : newTarget)
		{
			c.getEffectState().setShield(null);
		}
	}
}
