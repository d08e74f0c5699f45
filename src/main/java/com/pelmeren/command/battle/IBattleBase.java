/*
 * One call per party member; the int result steers which member is handled next.
 */
package com.pelmeren.command.battle;

import com.pelmeren.character.Player;

public interface IBattleBase {
	/**
	 * Enters the command for one member.
	 * @return 0 same member, 1 next member, 2 start the battle, 3 back one member
	 */
	int execute(Player player);
}
