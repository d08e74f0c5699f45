/*
 * Keeps one labelled stat value. inc and dec each respect one end of MIN..MAX, while setValue and
 * addValue write without limits, so a value can sit outside the range until
 * ParameterList.revisedAll clamps it.
 */
package com.pelmeren.parameter;

/**
 * 能力値 (STR, INT, PIE, VIT, AGI, DEX, LUK のいずれか)
 */
public class Parameter {

	/**
	 * 最大値
	 */
	public static final int MAX = 18;

	/**
	 * 最小値
	 */
	public static final int MIN = 3;

	/**
	 * 表示名 ("STR" など)
	 */
	private String label;

	/**
	 * Starts at 0, below MIN; dec leaves it there because MIN < 0 is false.
	 */
	private int value = 0;

	public Parameter(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Plain assignment; no clamp.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * +1, not above MAX.
	 */
	public void inc() {
		if (value < MAX)
			value++;
	}

	/**
	 * -1, not below MIN.
	 */
	public void dec() {
		if (MIN < value)
			value--;
	}

	/**
	 * Unclamped sum, for augment totals that may be negative.
	 */
	public void addValue(int value) {
		this.value += value;
	}

	/**
	 * Same format as EffectMasterList.getDataString: "STR +2", "STR  -1", and null for 0.
	 */
	public String getAugmentDataString() {
		if (value > 0) {
			return label + " +" + value;
		} else if (value < 0) {
			return label + "  " + value;
		}
		return null;
	}
}
