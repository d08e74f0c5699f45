package com.pelmeren.battle;

import com.pelmeren.character.ICharacter;

import java.util.Comparator;

/**
 * Orders characters by attack number, highest first; equal numbers compare as 0.
 */
public class BattleOrderSortDesc implements Comparator
{
    @Override
    public int compare(Object object1, Object object2)
    {
        //次数降順にソート
        return ((ICharacter)object2).getAttackNo() - ((ICharacter)object1).getAttackNo();
    }
}
