/*
 * Opens the reorder window both as a camp command and, through the execute that takes a player, as
 * a battle command.
 */
package com.pelmeren.command.camp;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.command.battle.IBattleBase;
import com.pelmeren.mainview.Main;

public class Reorder extends CommandBase implements IBattleBase {

	public Reorder() {
		this.text = Main.getStringByName("reorder");
		this.id = 2;
	}

	public void execute() {
		com.pelmeren.window.Reorder.showReorder();
	}

	/**
	 * The player argument is ignored, and the result is always 0.
	 */
	@Override
	public int execute(Player player) {
		com.pelmeren.window.Reorder.showReorder();
		return 0;
	}
}
