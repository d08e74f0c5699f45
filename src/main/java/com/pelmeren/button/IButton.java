/*
 * On-screen button contract: a label, a Rect for bounds and hit tests through contains, a key code
 * and a drawing Path.
 */
package com.pelmeren.button;

import android.graphics.Path;
import android.graphics.Rect;

public interface IButton {
	String getName();

	int getLeft();

	int getTop();

	int getBottom();

	int getRight();

	Rect getRect();

	void setRact(int left, int top, int right, int bottom);

	void setRact(Rect r);

	int getKey();

	boolean contains(int x, int y);

	void setPath(Path p);

	Path getPath();
}
