/*
 * Holds a singleton list with one shared instance of each of eight treasure types, in index order,
 * for random picks and name listings. It also has a weighted factory that creates fresh treasures,
 * where the Item share grows with the party's summed item-drop bonus.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.party.MParty;

import java.util.ArrayList;

/**
 * 宝箱一覧
 */
public class TreasureList  extends ArrayList<Treasure>
{
	private static final long serialVersionUID = 1L;


	/**
	 * This is built once when the class loads, and the private constructor stops other code from
	 * creating further lists.
	 */
	private static TreasureList _TreasureBoxList = new TreasureList();

	private TreasureList()
	{
		add(new Gold());                // 0
		add(new Item());                // 1
		add(new ExpBook());             // 2
		add(new HealCloud());           // 3
		add(new FullHealCloud());       // 4
		add(new FullMagicCloud());      // 5
		add(new RejuvenatorMist());     // 6
		add(new PowerUp());             // 7
	}
	
	public static TreasureList getInstance()
	{
		return _TreasureBoxList;
	}
	
	/*
	 * ランダムに宝箱を返します
	 * 
	 */
	public static Treasure getRandomTreasure()
	{
		int intIndex = Dice.getValue(1,_TreasureBoxList.size(), -1);
		return _TreasureBoxList.get(intIndex);
	}
	
	public static ArrayList<String> getJpNameList()
	{
		ArrayList<String> newList=new ArrayList<String> ();
		// Names are collected in list index order, so position i in the result matches entry i.
		for (Treasure t : _TreasureBoxList)
		{
			newList.add(t.getJpName());
		}		
		return newList;
	}
	/*
	 * 宝種別を決めます
	 */
	public static Treasure createTreasureType()
	{
		int intValue =Dice.getValue(1, 100,0);
		int itemDrop=0;
		for (Player pp : MParty.getNowParty().getParty())
		{
			itemDrop+=pp.getAllAugmentData().getItemDrop();
		}
		
		// Thresholds are checked in order, so a larger Item band swallows later bands. With no
		// bonus, a roll of 72 gives Gold. With itemDrop 10 the Item band reaches 80, so Gold and
		// ExpBook can no longer occur. Rolls of 100 or more fall back to Item.
		return (intValue < (70+itemDrop)) ? (new Item()) :
		          (intValue < 75) ? (new Gold()) :
					(intValue < 80) ? (new ExpBook()) :
					(intValue < 86) ? (new HealCloud()) :
					(intValue < 90) ? (new FullHealCloud()) :
					(intValue < 95) ? (new FullMagicCloud()) :
					(intValue < 98) ? (new RejuvenatorMist()) :
					(intValue < 100) ? (new PowerUp()) : (new Item());
	}
}
