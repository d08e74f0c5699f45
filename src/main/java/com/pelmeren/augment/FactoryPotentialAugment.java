package com.pelmeren.augment;

import com.pelmeren.function.Dice;

/**
 * Builds a random augment. The effect is rolled first because both the element and the value
 * ranges depend on the chosen effect id.
 */
public class FactoryPotentialAugment{

	public IAugment create()
	{
		// Order matters: getRandomElementId and getRandomValue are both keyed on this effectid.
		int effectid = getRandomEffectId();
		int elementid = getRandomElementId(effectid);
		int value = getRandomValue(effectid);


		IAugment aug = new Augment(effectid, elementid, value);

		return aug;

	}

    // 効果IDをランダムに取得
    private int getRandomEffectId() {
		int rand = Dice.getValue(1,36, -1);
		return rand;
	}
    // 効果対象をランダムに取得
	private int getRandomElementId(int effectid)
	{
		int rand = 0;

		// Effects listed here carry no element and return 0. Only 1, 2, 3, 8, 9 and 28 draw one,
		// and any id not listed keeps rand at 0.
		switch (effectid)
		{
			case 0:
			case 4:
			case 5:
			case 6:
			case 7:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
				return 0;

			case 1:
				rand = Dice.getValue(1,7,24);
				break;
			case 2:
				{
					int[] elements = {1,2,3,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,59};
					// The roll is used as an array index, so it must stay below elements.length.
					rand = elements[Dice.getValue(1, elements.length, -1)];
				}
				break;
			case 3:
				{
					int[] elements = {1,2,3,18,19,20};
					rand = elements[Dice.getValue(1, elements.length, -1)];
				}
				break;
			case 8:
			case 9:
				{
					int[] e = {32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58};
					rand = e[Dice.getValue(1, e.length, -1)];
				}
				break;
			case 28:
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
		// Ids without a case keep value 0. Effects 8, 9 and 22 always get exactly 1.
		switch (effectid)
		{
			case 1:
				rand = Dice.getValue(1,8,2);
				break;

			case 4:
			case 2:
				rand = Dice.getValue(1,95,5);
				break;

			case 3:
				rand = Dice.getValue(1,45,5);
				break;

			case 5:
				rand = Dice.getValue(1,17,3);
				break;

			case 6:
				rand = Dice.getValue(1,27,3);
				break;

			case 7:
				rand = Dice.getValue(1,17,3);
				break;

			case 8:
			case 9:
			case 22:
				rand = 1;
				break;

			case 10:
				rand =Dice.getValue(1,10,0);
				break;

			case 11:
				rand = Dice.getValue(1,15,5);
				break;

			case 12:
				rand = Dice.getValue(1,15,5);
				break;

			case 13:
				rand = Dice.getValue(1,3,0);
				break;

			case 14:
				rand = Dice.getValue(1,10,0);
				break;
			case 15:
			case 16:
			case 17:
			case 18:
			case 21:
			case 23:
			case 31:
			case 32:
				rand = Dice.getValue(1,20,0);
				break;
			case 19:
			case 24:
			case 25:
			case 27:
			case 33:
				rand = Dice.getValue(1,10,0);
				break;
			case 28:
				rand = Dice.getValue(1,45,5);
				break;
			case 26:
				rand = Dice.getValue(1,2,0);
				break;
			case 29:
				rand = Dice.getValue(1,90,10);
				break;

			case 20:
			case 30:
				rand = Dice.getValue(1,5,0);
				break;

			case 34:
				rand = Dice.getValue(1,20,0);
				break;

		}
		return rand;
	}
}
