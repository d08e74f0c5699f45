/*
 * Revives dead and ash targets with one shared roll based on vitality. On failure, a dead target
 * becomes ash and an ash target becomes lost, which also counts in the chronicles. On success,
 * either kind calls resarectDead. Lost and living targets get a no-effect line. The current party
 * is re-sorted once after all targets are handled.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.state.State;
import com.pelmeren.state.StateMasterList;

/**
 *リザレクション魔法クラス
 */
public class Resurrection extends AbsMagic
{
	public Resurrection()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		_Message.delete(0, _Message.length());
		_Message.append(newCaster.getName() + MSG_HA + this._Name + MSG_CAST);
		for (ICharacter c : newTarget)
		{
			// Lost is tested first, so a lost target is never rolled again, even if it also
			// carries the ash or dead state.
			if (c.getStateList().isLost())
			{
				_Message.append(c.getName() + Main.getStringByName("no_effect"));
			}
			else if (c.getStateList().isAsh())	//灰状態のとき
			{
				// Same check as the dead branch: the Dice value bounded by vitality plus the
				// caster's raise bonus must not fall below the one bounded by 6. For example,
				// vitality 8 and bonus 0 give the bound 8.
				if (Dice.getValue(1, c.getParameterList().getVit().getValue()
						+ newCaster.getAllAugmentData().getRaiseMagicUp(), 0) < Dice.getValue(1, 6, 0))
				{
					//ロストに
					_Message.append(c.getName() + Main.getStringByName("is")
							+ Main.getStringByName("was_lost") + "@@");
					c.addState((State) StateMasterList.getInstance().get(StateMasterList.LOST));
					// Each ash-to-lost failure adds exactly 1 to the lost count.
					Chronicles.addCount(ChronicleEnum.LOST_COUNT, 1);	//ロスト回数
				}
				else
				{
					_Message.append(c.getName() + Main.getStringByName("was_revived") + "@@");
					((Player) c).resarectDead();
				}
			}
			else if (c.getStateList().isDead())
			{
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
					// The cast assumes the target is a Player; any other ICharacter type throws
					// ClassCastException.
					_Message.append(c.getName() + Main.getStringByName("was_revived") + "@@");
					((Player) c).resarectDead();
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
