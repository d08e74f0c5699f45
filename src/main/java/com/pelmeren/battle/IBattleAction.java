/*
 * Battle action contract: execute runs the action, then getMessage and getCommand report it.
 */
package com.pelmeren.battle;

public interface IBattleAction {
	// 行動
	void execute();

	StringBuilder getMessage();

	String getCommand();
}
