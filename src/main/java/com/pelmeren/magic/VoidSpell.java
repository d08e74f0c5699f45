/*
 * Calls clearSpell on each living target. For each one, it appends two pages: the cast line and a
 * void line. Dead targets are skipped, so an all-dead party leaves the message empty.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 *スペル使用済マークを外すクラス
 */
public class VoidSpell extends AbsMagic
{
	public VoidSpell()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		_Message.delete(0, _Message.length());
		StringBuffer _msg = new StringBuffer(newCaster.getName()
				+ Main.getFormattedText("casted_spell", this._Name) + "@@");
		for (ICharacter c : newTarget)
		{
			if (!(c.getStateList().isDead()))
			{
				// The buffer is reset for each target so each chunk holds only that target's two
				// pages. For example, two living targets give four pages ending in "@@".
				_msg.delete(0, _msg.length());
				_msg.append(newCaster.getName()
						+ Main.getFormattedText("casted_spell", this._Name) + "@@")
						.append(c.getName() + Main.getStringByName("void_magic") + "@@");
				c.clearSpell();
				_Message.append(_msg);
			}
		}
	}
}
