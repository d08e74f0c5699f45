/*
 * Subclasses give a name, a point value and Execute, which applies the content to a Player.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;

/**
 * The content of a treasure chest.
 */
public abstract class Treasure {
	public abstract String getJpName();

	public abstract int getPoint();

	/** 宝箱の中身を開けた者に与える */
	public abstract void Execute(Player p);
}
