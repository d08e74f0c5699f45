/*
 * Shared constants and view contract: S_ values give movement state, KEY_ values are the codes
 * Main.onKeyDown stores in MainView.key, and implementers handle setup, orientation, redraw and
 * the castle and camp screens.
 */
package com.pelmeren.mainview;

public interface IMainView {
	public static final int S_MOVEING = 0;
	public static final int S_STOP = 1;

	public static final int KEY_NONE = -1;
	public static final int KEY_UP = 0;
	public static final int KEY_RIGHT = 1;
	public static final int KEY_DOWN = 2;
	public static final int KEY_LEFT = 3;
	public static final int KEY_OK = 4;
	public static final int KEY_CANCEL = 5;
	public static final int KEY_Other = 6;
	public static final int KEY_changeOrientation = 7;
	

	void initView();
	int getOrientation();
	void setOrientation(int orientation);
	void reDraw();
	void showCastle();
	void showCamp();
}
