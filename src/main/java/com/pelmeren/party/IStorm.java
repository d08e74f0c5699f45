package com.pelmeren.party;

import com.pelmeren.element.Element;

/**
 * Repeated damage with a countdown. decPoint spends one activation, and isZero reports when none
 * remain so the holder can drop it.
 */
public interface IStorm {
	/**
	 * ダメージポイントをリセットする
	 * @return ゼロが返る
	 */
	public int setZero();
	
	/**
	 * 複数ダメージの状態をリセットできるか
	 * @return リセット可 なら true
	 */
	public boolean isZero();
	
	/**
	 * 複数ダメージの発動回数を１ヶ減らす
	 * @return 残り発動回数
	 */
	public int decPoint();
	
	/**
	 * 属性
	 * @return 複数ダメージの属性が返る
	 */
	public Element getElement();
	
	/**
	 * ダメージ
	 * @return ランダムな、合計ダメージ値が返る
	 */
	public int getDamage();
	
	/**
	 * 複数ダメージの初期設定
	 * @param newDamageCount ダメージの発動回数(赤ふだと一緒)
	 * @param newDamageSides ダメージ値の乱数の面数
	 */
	public void setStorm(final Element newElement, final int newDamageCount, final int newDamageSides, int newDamageBonus);
}
