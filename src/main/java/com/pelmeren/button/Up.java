/*
 * Button labelled with an up arrow that reports IMainView.KEY_UP as its key.
 */
package com.pelmeren.button;

import com.pelmeren.mainview.IMainView;

public class Up extends ButtonBase {
	@Override
	public String getName() {
		return "↑";
	}

	@Override
	public int getKey() {
		return IMainView.KEY_UP;
	}
}
