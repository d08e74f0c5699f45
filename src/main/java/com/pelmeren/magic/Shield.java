/*
 * Reinforce effect that adds the computed level to the target's spell shield and reports a defence
 * rise.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;

/**
 *防御力強化魔法クラス
 */
public class Shield extends Reinforce
{
	public Shield()
	{
	}

	@Override
	protected void effect(ICharacter c, int level)
	{
		_Message.append(c.getName() + Main.getStringByName("deffence_up") + "@@");
		c.addSpellShield(level);
	}
}
