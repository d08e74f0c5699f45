/*
 * Hit points built on PointBase; both constructors cap the stored maximum at 9999999, and clone
 * copies every field through Object.clone.
 */
package com.pelmeren.point;

/**
 * HP クラス
 */
public class HitPoint extends PointBase implements Cloneable {

	@Override
	public HitPoint clone() {
		try {
			HitPoint newHp = (HitPoint) super.clone();
			return newHp;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**
	 * HPを生成する（最大値は指定なし）
	 */
	public HitPoint() {
		MAX_POINT = 9999999;
	}

	/**
	 * HPを生成する
	 * 
	 * @param maxHp
	 *            最大HP
	 */
	public HitPoint(int maxHp) {
		// healFull runs before MAX_POINT is set, so the current value starts at maxHp plus any
		// augment without the cap being applied.
		maxOrign = maxHp;
		// 同時に全快させる
		healFull();
		// HPデータの上限
		MAX_POINT = 9999999;

	}
}
