package com.pelmeren.party;

import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;

/**
 * ゴールド
 */
public class Gold {
	private static final int MAX_GOLD = 999999999;
	private static int _gold;
	
	/**
	 * ゴールドを追加する
	 * @param newGold 増加するゴールド
	 */
	public static void addGold(int newGold) {
		// Keeps gold within 0..MAX_GOLD. For example, 999999990 + 20 gives 999999999, and 5 +
		// (-10) gives 0.
		if(MAX_GOLD < (_gold + newGold)){//一応念のため
			_gold = MAX_GOLD;			
		
		}else if (_gold + newGold < 0){//減るときにこちらにくる...
			_gold = 0;
		
		}else{
			_gold += newGold;
		}
		
		// Every change is mirrored to the GOLD_COUNT chronicle.
		Chronicles.setCount(ChronicleEnum.GOLD_COUNT, _gold);
	}
	
	
	/**
	 * ゴールドを変更する
	 * @param newGold 新しく設定するゴールド
	 */
	public static void setGold(int newGold) {
		// Unlike addGold, this value is not clamped.
		_gold = newGold;
		
		Chronicles.setCount(ChronicleEnum.GOLD_COUNT, _gold);
	}
	
	/**
	 * 現在のゴールド
	 * @return 現在のゴールド
	 */
	public static int getGold(){	return _gold;}

	/**
	 * 現在のゴールド
	 * @return 現在のゴールド
	 */
	public static String toGoldString(){	
		return Main.getStringByName("total_money") + String.valueOf(_gold);
	}
	
	/**
	 * 所定ゴールド以上を所持しているかを調べる
	 * @param newGold 所定ゴールド
	 * @return 所定値以上を所持していれば true
	 */
	public static boolean hasGold(int newGold){	
			return newGold <= _gold;
	}	
}
