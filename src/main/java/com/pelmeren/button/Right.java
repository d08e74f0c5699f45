/*
 * Button labelled with a right arrow that reports IMainView.KEY_RIGHT as its key code.
 */
package com.pelmeren.button;

import com.pelmeren.mainview.IMainView;

public class Right extends ButtonBase {
	@Override
	public String getName() {
		return "→";
	}

	@Override
	public int getKey() {
		return IMainView.KEY_RIGHT;
	}
}
