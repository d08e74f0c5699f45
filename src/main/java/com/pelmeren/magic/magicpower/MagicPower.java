/*
 * Spends one use through heal(-1) and grows the maximum through addMaxOrign(1), both inherited
 * from MagicPoint's base.
 */
package com.pelmeren.magic.magicpower;

import com.pelmeren.point.MagicPoint;

/**
 * The uses left of one spell level.
 */
public class MagicPower extends MagicPoint {

	public void incMax() {
		addMaxOrign(1);
	}

	public void decValue() {
		heal(-1);
	}

	public boolean isZero() {
		return getValue() == 0;
	}
}
