/*
 * Builds one randomly rolled augment. An effect id is rolled first, and that id then sets both the
 * target element and the strength, each through its own switch over the EffectMasterList
 * constants. So create must roll the effect before the other two. Apart from that shared effect id
 * the three rolls are independent, and an id that matches no case in a switch gets 0 from that
 * switch.
 */
package com.pelmeren.augment;

import com.pelmeren.effect.EffectMasterList;
import com.pelmeren.function.Dice;

public class FactoryPotentialAugment{

	/**
	 * Each call rolls fresh values and returns a new Augment holding effect id, element id and
	 * value in that order; no state is kept between calls.
	 */
	public IAugment create()
	{
		int effectid = getRandomEffectId();
		int elementid = getRandomElementId(effectid);
		int value = getRandomValue(effectid);


		IAugment aug = new Augment(effectid, elementid, value);

		return aug;

	}

    // 効果IDをランダムに取得
    private int getRandomEffectId() {
		// The result is only ever compared with the EffectMasterList case constants in the two
		// switches below, so an id that none of them match yields element 0 and value 0.
		int rand = Dice.getValue(1,36, -1);
		return rand;
	}
    // 効果対象をランダムに取得
	private int getRandomElementId(int effectid)
	{
		int rand = 0;

		// Effects in the first group take no element and return 0 at once. Every other effect with
		// a case here picks an element id from a fixed list, and each list is indexed directly
		// with the roll, so the roll must land in 0 to length-1.
		switch (effectid)
		{
			case EffectMasterList.Nothing:
			case EffectMasterList.HealAfterBattle:
			case EffectMasterList.RemoveTrap:
			case EffectMasterList.InspectTrap:
			case EffectMasterList.HealMagic:
			case EffectMasterList.RegenerationHp:
			case EffectMasterList.TresureDrop:
			case EffectMasterList.ItemDrop:
			case EffectMasterList.ItemRea:
			case EffectMasterList.MusicBreak:
			case EffectMasterList.BreathDamege:
			case EffectMasterList.ExpUp:
			case EffectMasterList.GoldUp:
			case EffectMasterList.MaterialDropCount:
			case EffectMasterList.AreaMagic:
			case EffectMasterList.AttackCount:
			case EffectMasterList.Counter:
			case EffectMasterList.Encount:
			case EffectMasterList.MpNo:
			case EffectMasterList.ItemBreak:
			case EffectMasterList.Run:
			case EffectMasterList.ItemDropCount:
			case EffectMasterList.RaiseMagicUp:
			case EffectMasterList.MaxHpUp:
			case EffectMasterList.OrderUp:
			case EffectMasterList.SpellCritical:
			case EffectMasterList.ProtectOneself:
			case EffectMasterList.ItemSteal:
			case EffectMasterList.HitUp:
				return 0;

			// Parameter is the only targeted effect whose element id comes straight from the roll
			// rather than from a list.
			case EffectMasterList.Parameter:
				rand = Dice.getValue(1,7,24);
				break;
			case EffectMasterList.ElementResist:
				{
					int[] elements = {1,2,3,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,59};
					rand = elements[Dice.getValue(1, elements.length, -1)];
				}
				break;
			case EffectMasterList.ElementAttack:
				{
					// Both this list and the BadStateAttack list are subsets of the ElementResist
					// list; for example 18 to 20 appear in both ElementAttack and ElementResist.
					int[] elements = {1,2,3,18,19,20};
					rand = elements[Dice.getValue(1, elements.length, -1)];
				}
				break;
			case EffectMasterList.Protection:
			// Protection and Enchant share one list of 27 consecutive ids, 32 through 58, so both
			// effects draw from the same targets.
			case EffectMasterList.Enchant:
				{
					int[] e = {32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58};
					rand = e[Dice.getValue(1, e.length, -1)];
				}
				break;
			case EffectMasterList.BadStateAttack:
				{
					int[] elements = {7,8,9,10,11,12,15,21,22,23,24,59};
					rand = elements[Dice.getValue(1, elements.length, -1)];
				}
				break;
		}

		return rand;

	}
	// 効果値をランダムに取得
	private int getRandomValue(int effectid)
	{
		int rand = 0;
		// Each effect has its own roll, and cases sharing the same roll are grouped. An effect
		// with no case here, such as Nothing, keeps the value 0.
		switch (effectid)
		{
			case EffectMasterList.Parameter:
				rand = Dice.getValue(1,8,2);
				break;

			case EffectMasterList.HealAfterBattle:
			case EffectMasterList.ElementResist:
				rand = Dice.getValue(1,95,5);
				break;

			case EffectMasterList.ElementAttack:
				rand = Dice.getValue(1,45,5);
				break;

			case EffectMasterList.RemoveTrap:
				rand = Dice.getValue(1,17,3);
				break;

			case EffectMasterList.InspectTrap:
				rand = Dice.getValue(1,27,3);
				break;

			case EffectMasterList.HealMagic:
				rand = Dice.getValue(1,17,3);
				break;

			case EffectMasterList.Protection:
			case EffectMasterList.Enchant:
			case EffectMasterList.Encount:
				// These three effects carry the fixed value 1 instead of a roll.
				rand = 1;
				break;

			case EffectMasterList.RegenerationHp:
				rand =Dice.getValue(1,10,0);
				break;

			case EffectMasterList.TresureDrop:
				rand = Dice.getValue(1,15,5);
				break;

			case EffectMasterList.ItemDrop:
				rand = Dice.getValue(1,15,5);
				break;

			case EffectMasterList.ItemRea:
				rand = Dice.getValue(1,3,0);
				break;

			case EffectMasterList.MusicBreak:
				rand = Dice.getValue(1,10,0);
				break;
			case EffectMasterList.BreathDamege:
			case EffectMasterList.ExpUp:
			case EffectMasterList.GoldUp:
			case EffectMasterList.MaterialDropCount:
			case EffectMasterList.Counter:
			case EffectMasterList.MpNo:
			case EffectMasterList.SpellCritical:
			case EffectMasterList.ProtectOneself:
				rand = Dice.getValue(1,20,0);
				break;
			case EffectMasterList.AreaMagic:
			case EffectMasterList.ItemBreak:
			case EffectMasterList.Run:
			case EffectMasterList.RaiseMagicUp:
			case EffectMasterList.ItemSteal:
				rand = Dice.getValue(1,10,0);
				break;
			case EffectMasterList.BadStateAttack:
				rand = Dice.getValue(1,45,5);
				break;
			case EffectMasterList.ItemDropCount:
				rand = Dice.getValue(1,2,0);
				break;
			case EffectMasterList.MaxHpUp:
				rand = Dice.getValue(1,90,10);
				break;

			case EffectMasterList.AttackCount:
			case EffectMasterList.OrderUp:
				rand = Dice.getValue(1,5,0);
				break;

			case EffectMasterList.HitUp:
				rand = Dice.getValue(1,20,0);
				break;

		}
		return rand;
	}
}
