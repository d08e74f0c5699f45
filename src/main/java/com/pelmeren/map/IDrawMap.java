/*
 * Contract for a map drawer: it receives the party, a start setup of orientation and screen size,
 * and key codes, and computes drawing data for a given screen size.
 */
package com.pelmeren.map;

import com.pelmeren.party.PlayerParty;

public interface IDrawMap {
	/** ダークゾーンで視界の代わりに表示する */
	String DARK_ZOON_MESSAGE = "DARK ZONE";

	/** 0:前 1:右 2:後 3:左 の矢印 */
	StringBuffer ARROW_FLONT = new StringBuffer("↑");
	StringBuffer ARROW_RIGHT = new StringBuffer("→");
	StringBuffer ARROW_BACK = new StringBuffer("↓");
	StringBuffer ARROW_LEFT = new StringBuffer("←");

	void setParty(PlayerParty party_);

	void setInit(int iOrientation, int SWidth, int SHeight);

	void setKey(int intKeyCode);

	int SetDrawData(int ScreenWidth, int ScreenHeight);
}
