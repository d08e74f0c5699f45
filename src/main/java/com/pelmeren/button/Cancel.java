/*
 * Button labelled "Cancel" that reports IMainView.KEY_CANCEL as its key code.
 */
package com.pelmeren.button;

import com.pelmeren.mainview.IMainView;

public class Cancel extends ButtonBase {
	@Override
	public String getName() {
		return "Cancel";
	}

	@Override
	public int getKey() {
		return IMainView.KEY_CANCEL;
	}
}
