/*
 * Reinforce effect that adds the computed level to the target's spell strike and reports an attack
 * rise.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;

/**
 *攻撃力強化魔法クラス
 */
public class Strike extends Reinforce
{
	public Strike()
	{
	}

	@Override
	protected void effect(ICharacter c, int level)
	{
		_Message.append(c.getName() + Main.getStringByName("offence_up") + "@@");
		c.addSpellStrike(level);
	}
}
