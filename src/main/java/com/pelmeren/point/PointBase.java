package com.pelmeren.point;

/**
 * 体力や精神力など、可減するポイントの元クラス
 */
public abstract class PointBase {

	/**
	 * 現在値
	 */
	protected int _value;

	/**
	 * 基礎最大値
	 */
	protected int maxOrign;

	/**
	 * 追加最大値
	 */
	protected int maxAugment;

	/**
	 * 最大値
	 */
	protected int MAX_POINT;

	/**
	 * 全快させる
	 */
	public void healFull() {
		// Full means the base plus augment. MAX_POINT is not applied here.
		_value = maxOrign + maxAugment;
	}

	/**
	 * 回復させる
	 * 
	 * @param value
	 */
	public void heal(int value) {
		// A negative value damages. The result is clamped to 0..max by limitRevision.
		_value += value;
		// 補正
		limitRevision();
	}

	/**
	 * ポイント取得
	 * 
	 * @return ポイント
	 */
	public int getValue() {
		return _value;
	}

	/**
	 * ポイント設定
	 * 
	 * @param newValue
	 *            ポイント
	 */
	public void setValue(int newValue) {
		_value = newValue;
		// 補正
		limitRevision();
	}

	/**
	 * 最大値取得
	 * 
	 * @return 最大値
	 */
	public int getMax() {
		return maxOrign + maxAugment;
	}

	/**
	 * 基礎最大値取得
	 * 
	 * @return 基礎最大値
	 */
	public int getMaxOrign() {
		return maxOrign;
	}

	/**
	 * 追加最大値取得
	 * 
	 * @return 追加最大値
	 */
	public int getMaxAugment() {
		return maxAugment;
	}

	/**
	 * 追加最大値設定
	 * 
	 * @param newValue
	 *            追加最大値
	 */
	public void setMaxAugment(int newValue) {
		maxAugment = newValue;
	}

	/**
	 * 基礎最大値設定
	 * 
	 * @param newValue
	 *            新しい基礎最大値
	 */
	public void setMaxOrign(int newValue) {
		// Only the maximum is clamped. The current value is not lowered to a smaller maximum; it
		// is zeroed only when maxOrign is negative.
		maxOrign = newValue;

		// オーバーフロー防止
		if (MAX_POINT < maxOrign) {
			maxOrign = MAX_POINT;
		}

		// 値補正
		if (maxOrign < 0) {
			_value = 0;
		}
	}

	/**
	 * 基礎最大値を増やす
	 * 
	 * @param value
	 *            増加分
	 */
	public void addMaxOrign(int value) {
		maxOrign += value;

		// オーバーフロー防止
		if (MAX_POINT < maxOrign) {
			maxOrign = MAX_POINT;
		}

		// 値補正
		if (maxOrign < 0) {
			_value = 0;
		}
	}

	/**
	 * 値補正
	 */
	private void limitRevision() {
		// 最大値オーバー補正
		if (maxOrign + maxAugment < _value) {
			// The upper bound is checked first, so a negative maximum still ends at 0.
			_value = maxOrign + maxAugment;
		}

		// 最小値補正
		if (_value < 0) {
			_value = 0;
		}
	}

	/**
	 * 割合を得る
	 * 
	 * @return 割合(%)
	 */
	public int getPercent() {
		// Measured against maxOrign only, without augment. For example, 30 of 40 gives 75, and an
		// augmented value can exceed 100.
		float r = (float) _value / (float) maxOrign;
		return (int) (100 * r);
	}

	/**
	 * 満タンかどうか
	 * 
	 * @return 現在値が最大値と同じ場合はtrue
	 */
	public boolean isFull() {
		// Compares against the augmented maximum, unlike getPercent.
		return _value == maxOrign + maxAugment;
	}

}
