/*
 * Singleton fill with alpha 128 of 255, so whatever it covers stays about half visible.
 */
package com.pelmeren.paint;

import android.graphics.Paint;

/**
 * Shared half-transparent black fill paint.
 */
public class PaintDrawArgb extends Paint {
	private static PaintDrawArgb paint = new PaintDrawArgb();

	private PaintDrawArgb() {
		setARGB(128, 0, 0, 0);
		setStyle(Paint.Style.FILL);
	}

	public static Paint getInstance() {
		return paint;
	}
}
