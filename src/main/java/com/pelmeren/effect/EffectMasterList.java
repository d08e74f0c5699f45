/*
 * Defines the numeric effect IDs and holds the one shared list of Effect entries they index.
 * getDataString uses that shared instance to turn an ID and a signed value into display text.
 */
package com.pelmeren.effect;

import com.pelmeren.fixdata.FixedList;

public class EffectMasterList extends FixedList {

	/**入手EXP倍率アップ*/
	public static final int ExpUp = 16;
	/**入手Gold倍率アップ*/
	public static final int GoldUp = 17;
	public static final int HealMagic = 7;
	/**物理レジストアップ*/
	public static final int Protection = 8;
	public static final int AreaMagic = 19;
	
	public static final int Parameter = 1;
	/**属性耐性アップ*/
	public static final int ElementResist = 2;
	/**属性攻撃*/
	public static final int ElementAttack = 3;
	public static final int BadStateAttack = 28;
	/**治癒・疲労回復*/
	public static final int HealAfterBattle = 4;
	public static final int RemoveTrap = 5;
	public static final int InspectTrap = 6;
	/**Hp回復*/
	public static final int RegenerationHp = 10;
	/**エンチャント*/
	public static final int Enchant = 9;
	/**ブレスによるダメージ*/
	public static final int BreathDamege = 15;
	/**宝を拾う*/
	public static final int TresureDrop = 11;
	/**音を消す*/
	public static final int MusicBreak = 14;
	public static final int ItemRea = 13;
	/**ドロップ*/
	public static final int ItemDrop = 12;
	/**素材増*/
	public static final int MaterialDropCount = 18;
	/**アイテム破壊*/
	public static final int ItemBreak = 24;
	/**MpNO*/
	public static final int MpNo = 23;
	/**＋Hp上昇*/
	public static final int MaxHpUp = 29;
	public static final int RaiseMagicUp = 27;
	public static final int Run = 25;
	/**攻撃回数アップ*/
	public static final int AttackCount = 20;
	/**反撃*/
	public static final int Counter = 21;
	/**攻撃率アップ*/
	public static final int HitUp = 34;
	/**エンカウント*/
	public static final int Encount = 22;
	/**行動順*/
	public static final int OrderUp = 30;
	/**敵からアイテムを盗む*/
	public static final int ItemSteal = 33;
	public static final int ProtectOneself = 32;
	public static final int KillingWalk = 35;
	/**スペルクリティカル*/
	public static final int SpellCritical = 31;
	/**アイテムドロップ数*/
	public static final int ItemDropCount = 26;
	
	
	
	/**
	 * Created when the class loads, so getInstance and getDataString use the same instance.
	 */
	private static EffectMasterList list = new EffectMasterList();
	public EffectMasterList(){
		super();
		// Sets the className field inherited from FixedList to the fully qualified name of Effect.
		className = "com.pelmeren.effect.Effect";
	}
	public static EffectMasterList getInstance(){return list;}
	
	/**効果名と値を文字列にする。値が0の場合はnull*/
	public static String getDataString(int key , int v){
		// A positive value gets an explicit plus, e.g. name + " +5". A negative value already
		// carries its minus, so only two spaces are added, e.g. name + "  -3". Zero falls through
		// to null, which callers must handle. The entry is cast to Effect, so an entry of another
		// type throws ClassCastException.
		if(v > 0){
			return ((Effect)list.get(key)).getName() + " +" + v;
		}else if(v < 0){
			return ((Effect)list.get(key)).getName() + "  " + v;
		}
		return null;
	}
	
	/**
	 * The IDs above use each value from 1 to 35 exactly once, and Nothing is 0, so this is one
	 * past the highest ID.
	 */
	public static final int LAST_INDEX = 36;

	public static final int Nothing = 0;
	
}
