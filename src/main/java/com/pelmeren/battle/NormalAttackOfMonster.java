/*
 * Monster normal attack: the constructor fills the shared attacker and target fields, enchantment
 * never applies, and a monster skips any player whose protection list holds its family.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.character.Player;
import com.pelmeren.party.AbsParty;

/**
 * モンスターの通常攻撃
 *
 */
public class NormalAttackOfMonster extends NormalAttackBase {

	public NormalAttackOfMonster(
			Monster newAttacker,
			AbsParty<ICharacter> newTarget)	{
		attacker = newAttacker;
		targetParty = newTarget;
	}
	
	@Override
	protected void TakeBack(ICharacter c) {
	}

	@Override
	protected boolean isEnchant(ICharacter c) {
		return false;
	}

	@Override
	protected boolean isProtection(ICharacter m, ICharacter p) {
		boolean result = false;
		Monster mm;
		try
		{
			 mm = (Monster)m;
			// A failed cast, such as a non-Player target, is swallowed and leaves the result
			// false.
			result = ((Player)p).getProtection().contains( mm.getFamily() );
		}
		catch(Exception exp)
		{
		}
		return result;
	}

	@Override
	protected void reTargetPartyAttack() {
		// Looks up a new monster by the current first target's name and makes it the only target,
		// leaving the party empty when none comes back.
		if (targetParty.size() > 0)	{
			final Monster m = 
					Battle.getInstance().getMonsterParty().getNewTarget(targetParty.get(0).getName());
			targetParty.clear();
			if (m != null)	{
				//生存確認
				targetParty.add(m);
			}
		}
	}

}
