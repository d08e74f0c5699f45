package com.pelmeren.button;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import com.pelmeren.mainview.IMainView;

public class ButtonBase implements IButton {

	public String getName() {
		return null;
	}

	/**
	 * rect stays null until setRact is called, so these getters fail before then.
	 */
	public int getLeft() {
		return rect.left;
	}

	public int getTop() {
		return rect.top;
	}

	public int getBottom() {
		return rect.bottom;
	}

	public int getRight() {
		return rect.right;
	}

	public Rect getRect() {
		return rect;
	}

	/**
	 * Setting a rectangle clears any path, so hit tests fall back to the rectangle.
	 */
	public void setRact(int left, int top, int right, int bottom) {
		path = null;
		rect = new Rect(left, top, right, bottom);
	}

	public void setRact(Rect r) {
		path = null;
		rect = r;
	}

	public int getKey() {
		return IMainView.KEY_UP;
	}

	/**
	 * The path's area for hit tests, cut each time to the fixed bounds in clip. Any part of a path
	 * outside 0 to 3000 pixels is never hit.
	 */
	private final Region region = new Region(0, 0, 3000, 3000);
	private final Region clip = new Region(0, 0, 3000, 3000);

	// パスが設定されていればパスの領域で、なければ矩形で判定する
	public boolean contains(int x, int y) {
		if (path == null) {
			return rect.contains(x, y);
		} else {
			region.setPath(path, clip);
			return region.contains(x, y);
		}
	}

	public void setPath(Path p) {
		path = p;
	}

	public Path getPath() {
		return path;
	}

	protected Rect rect;
	protected Path path;
}
