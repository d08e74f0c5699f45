/*
 * Button labelled with a down arrow that reports IMainView.KEY_DOWN as its key code.
 */
package com.pelmeren.button;

import com.pelmeren.mainview.IMainView;

public class Down extends ButtonBase {
	@Override
	public String getName() {
		return "↓";
	}

	@Override
	public int getKey() {
		return IMainView.KEY_DOWN;
	}
}
