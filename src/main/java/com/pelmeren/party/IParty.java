package com.pelmeren.party;

/**
 * パーティのインターフェース
 */
public interface IParty {	
	/**
	 * バトル時の行動順を設定する
	 */
	public void setBattleOrder();
	
	/**
	 * 鑑定状態を設定する
	 * @param blnValue 設定値
	 */
	public void setIdentfy(boolean blnValue);
	
	/**
	 * 鑑定済みなら true
	 * @return 鑑定済みなら true
	 */
	public boolean isIdentfy();
	
	/**
	 * HP自動再生
	 */
	public void regenerationHp();

	/**
	 * 毒ダメージ処理
	 */
	public void poisonHp();

	/**
	 * UI用パーティ名
	 * @return UI用パーティ名
	 */
	public String getName();
}
