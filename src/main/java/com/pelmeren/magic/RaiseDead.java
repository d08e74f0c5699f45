/*
 * Tries to revive each dead target. A roll based on the target's vitality decides the outcome:
 * failure turns the target to ash, and success calls raiseDead. Lost, ash and living targets each
 * get a no-effect line. Lost and ash are checked before dead, so a target with either state never
 * reaches the roll. After the loop, the current party is re-sorted once.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

public class RaiseDead extends AbsMagic
{
	public RaiseDead()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		_Message.delete(0, _Message.length());
		_Message.append(newCaster.getName() + MSG_HA + this._Name + MSG_CAST);
		for (ICharacter c : newTarget)
		{
			if (c.getStateList().isLost())
			{
				_Message.append(c.getName() + Main.getStringByName("no_effect"));
			}
			else if (c.getStateList().isAsh())
			{
				_Message.append(c.getName() + Main.getStringByName("no_effect"));
			}
			else if (c.getStateList().isDead())
			{
				// Fails when the Dice value bounded by vitality plus the caster's raise bonus is
				// below the one bounded by 6. For example, vitality 10 and bonus 2 give 12 as the
				// first bound.
				if (Dice.getValue(1, c.getParameterList().getVit().getValue()
						+ newCaster.getAllAugmentData().getRaiseMagicUp(), 0) < Dice.getValue(1, 6, 0))
				{
					//灰に
					_Message.append(c.getName() + Main.getStringByName("is")
							+ Main.getStringByName("was_ash") + "@@");
					c.addState((State) StateMasterList.getInstance().get(StateMasterList.ASH));
				}
				else
				{
					// The revive path casts to Player, so a dead target of any other ICharacter
					// type throws ClassCastException.
					_Message.append(c.getName() + Main.getStringByName("was_revived") + "@@");
					((Player) c).raiseDead();
				}
			}
			else	//生きているとき
			{
				_Message.append(c.getName() + Main.getStringByName("no_effect"));
			}
		}
		MParty.getNowParty().orderSort();
	}
}
