/*
 * Process-wide text paint built once when the class loads; every caller gets the same object, so a
 * change such as the text size affects all drawing with it.
 */
package com.pelmeren.paint;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Shared text paint: white, monospace, anti-aliased. WindowBase.initPaint sets the text size.
 */
public class PaindDraw extends Paint {
	private static PaindDraw paint = new PaindDraw();

	private PaindDraw() {
		setColor(Color.WHITE);
		setTypeface(Typeface.MONOSPACE);
		setAntiAlias(true);
	}

	public static Paint getInstance() {
		return paint;
	}
}
