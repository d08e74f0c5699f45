package com.pelmeren.party;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;

/**
 * 自分のパーティを表す
 * Singleton-Pattern
 */
public class MParty extends PlayerParty {
	private static Player _CurrPlayer; //現在のプレイヤー
	/**
	 * Replaced by clearParty and SetParty, so a reference from getNowParty can go stale after
	 * either call.
	 */
	private static MParty nowParty = new MParty();
		
	/**
	 * プレイヤーパーティのインスタンスを初期化する
	 */
	public static void clearParty(){
		nowParty = null;
		nowParty = new MParty(); 
	}
	
	/**
	 * プレイヤーパーティの単一インスタンスを返す
	 * @return プレイヤーのパーティ
	 */
	public static MParty getNowParty(){ return nowParty;}

	/**
	 * ICharacterの配列として返す
	 * @return ICharacterの配列
	 */
	public static AbsParty<ICharacter> getArray(){
		// The list is new, so adding to or removing from it leaves the party unchanged. The member
		// objects are shared.
		AbsParty<ICharacter> p = new AbsParty<ICharacter>();
		
		for(ICharacter c : MParty.getNowParty().getParty()){
			p.add(c);
		}
		
		return p;
	}
	
	/**
	 * 変更可能なプレイヤーパーティのコンストラクタ
	 */
	private MParty() { }

	/**
	 * 設定するプレイヤーの指定
	 * @param newP 設定するプレイヤー
	 */
	public static void SetCurrPlayer(Player newP){ _CurrPlayer = newP;};
	
	/**
	 * 現在のプレイヤーの指定
	 * @return 選択中のプレイヤー
	 */
	public static Player GetCurrPlayer(){ return _CurrPlayer;};
	
	/**
	 * プレイヤーパーティを置き換え
	 * @param newParty 新しいパーティの設定
	 */
	public static void SetParty(PlayerParty newParty){		
		// newParty must actually be an MParty, or the cast throws ClassCastException.
		nowParty = (MParty) newParty;		
	}
	
	/**
	 * パーティの絶滅判定
	 * @return 全滅状態なら true
	 */
	static public boolean Extinct(){
		// Checks only for an empty list, not for dead members.
		return nowParty.getParty().size() == 0 ? true : false;
	}
}
