/*
 * Sets the inherited cap MAX_POINT to 9 in its constructor.
 */
package com.pelmeren.point;

/**
 * MP クラス（呪文レベルごとの回数）
 */
public class MagicPoint extends PointBase {

	public MagicPoint() {
		// MPデータの上限
		MAX_POINT = 9;
	}
}
