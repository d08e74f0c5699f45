/*
 * Holds one character's active storm and shield during battle. decStorm uses up one storm hit and
 * drops the storm once none remain, and clear removes both.
 */
package com.pelmeren.party;

/**
 * バトル時の効果状態を表す
 */
public class EffectState implements Cloneable {
	private AbsStorm storm = null;
	private SpellShield shield = null;	
	/**
	 * 浅いコピー
	 */
	@Override
	public EffectState clone() {
		try {
			// Shallow: the clone shares the same storm and shield objects as the original.
			return (EffectState)super.clone();
			
		} catch(CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
	
	/**
	 * シールド、ストームの状態を初期化
	 */
	public void clear(){
		storm = null;
		shield = null;
	}

	/**
	 * 属性シールド
	 * @return 効果中のシールド(処理前)
	 */
	public SpellShield getShield() {
		return shield;
	}

	/**
	 * 属性シールドの変更
	 * @param shield 新しく変更する属性シールド
	 */
	public void setShield(SpellShield shield) {
		this.shield = shield;
	}	

	/**
	 * 特殊ダメージ(複数ダメージ)
	 * @return 効果中の複数ダメージ(処理前)
	 */
	public AbsStorm getStorm() {
		return storm;
	}
	
	/**
	 * 特殊ダメージ(複数ダメージ)の変更
	 * @param storm 新しく変更する複数ダメージ
	 */
	public void setStorm(AbsStorm storm) {
		this.storm = storm;
	}

	/**
	 * 特殊ダメージ(複数ダメージ)の回数を減らす
	 */
	public void decStorm() {
		storm.decPoint();
		
		// A storm set with zero hits is removed on the first call.
		if(storm.isZero()){
			storm = null;
		}
	}		
}
