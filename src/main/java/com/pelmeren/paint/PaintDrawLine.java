/*
 * Singleton anti-aliased white stroke paint shared by all callers; it draws outlines, not filled
 * shapes.
 */
package com.pelmeren.paint;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Shared outline paint: white stroke.
 */
public class PaintDrawLine extends Paint {
	private static PaintDrawLine paint = new PaintDrawLine();

	private PaintDrawLine() {
		setColor(Color.WHITE);
		setStyle(Paint.Style.STROKE);
		setAntiAlias(true);
	}

	public static Paint getInstance() {
		return paint;
	}
}
