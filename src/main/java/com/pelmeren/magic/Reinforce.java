package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;

/**
 *パーティへの強化魔法抽象クラス
 */
public abstract class Reinforce extends AbsMagic
{
	public Reinforce()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		_Message.delete(0, _Message.length());
		for (ICharacter c : newTarget)
		{
			// Dead targets get no message and no effect. The level is the caster's base pie plus
			// augmented pie, e.g. 12 + 3 = 15. Each target's line ends its page ("@@"), so each
			// page starts with the caster's line, as Heal's and the other party spells' pages do.
			if (!c.getStateList().isDead())
			{
				_Message.append(newCaster.getName() + MSG_HA + this._Name + MSG_CAST);
				effect(c, newCaster.getParameterList().getPie().getValue()
						+ newCaster.getAllAugmentData().getParameter().getPie().getValue());
			}
		}
	}

	abstract protected void effect(ICharacter c, int level);
}
