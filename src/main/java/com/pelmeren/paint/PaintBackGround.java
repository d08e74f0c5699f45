/*
 * Singleton black fill paint built when the class loads and shared by every caller, so changing it
 * alters all drawing that uses it.
 */
package com.pelmeren.paint;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Shared background paint: black fill.
 */
public class PaintBackGround extends Paint {
	private static PaintBackGround paint = new PaintBackGround();

	private PaintBackGround() {
		setColor(Color.BLACK);
		setStyle(Paint.Style.FILL);
	}

	public static Paint getInstance() {
		return paint;
	}
}
