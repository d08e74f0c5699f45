/*
 * Contract for acting on a chest's trap and its contents together in one call.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

public interface ITreasureBase {
	/** 宝箱の罠と中身に対して実行する */
	void execute(Trap t, Treasure tr);
}
