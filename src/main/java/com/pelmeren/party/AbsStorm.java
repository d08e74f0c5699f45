/*
 * Holds a repeating elemental damage effect. setStorm fills in the element, remaining hit count,
 * die sides and bonus; getDamage rolls with them; decPoint counts hits down until isZero reports
 * none remain.
 */
package com.pelmeren.party;

import com.pelmeren.element.Element;
import com.pelmeren.fixdata.AbsObject;
import com.pelmeren.function.Dice;

/**
 * 複数ダメージ時のベースクラス定義
 */
public abstract class AbsStorm extends AbsObject implements IStorm {
	private int damageCount = 0; //赤ふだのダメージ数
	private int damageSides = 0; //サイコロの面数
	private int damageBonus = 0; 
	private Element element;	
	
	/**
	 * ダメージポイントをリセットする
	 * @return ゼロが返る
	 */
	@Override
	public int setZero(){
		damageCount = 0;
		return 0;}
	
	/**
	 * 複数ダメージの状態をリセットできるか
	 * @return リセット可 なら true
	 */
	@Override
	public boolean isZero(){return damageCount <= 0;}
	
	/**
	 * 複数ダメージの発動回数を１ヶ減らす
	 * @return 残り発動回数
	 */	
	@Override
	public int decPoint(){		
		// The count never drops below zero, so extra calls keep returning 0.
		if (damageCount > 0) {
			damageCount--;
		}
		
		return damageCount;
	}

	/**
	 * 属性
	 * @return 複数ダメージの属性が返る
	 */
	@Override
	public Element getElement(){				
		return element;
	}
	
	/**
	 * ダメージ
	 * @return ランダムな、合計ダメージ値が返る
	 */
	@Override
	public int getDamage(){				
		
		// The remaining hit count is Dice's first argument, so each decPoint changes what later
		// rolls use.
		return Dice.getValue(damageCount, damageSides, damageBonus);
	}

	@Override
	public void setStorm(Element element, int damageCount, int damageSides, int damageBonus) {
		this.element = element;
		this.damageCount = damageCount;
		this.damageSides = damageSides;
		this.damageBonus = damageBonus;		
	}
}
