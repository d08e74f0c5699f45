/*
 * Orders characters by attack number, highest first: for 12 and 7 it returns 7 - 12 = -5, so the
 * character with 12 sorts ahead.
 */
package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;

import java.util.Comparator;

public class BattleOrderSortDesc implements Comparator<ICharacter>
{
    @Override
    public int compare(ICharacter object1, ICharacter object2)
    {
        //次数降順にソート
        return object2.getAttackNo() - object1.getAttackNo();
    }
}
