/*
 * Button labelled "OK" that reports IMainView.KEY_OK as its key code.
 */
package com.pelmeren.button;

import com.pelmeren.mainview.IMainView;

public class OK extends ButtonBase {
	@Override
	public String getName() {
		return "OK";
	}

	@Override
	public int getKey() {
		return IMainView.KEY_OK;
	}
}
