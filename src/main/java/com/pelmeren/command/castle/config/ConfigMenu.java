/*
 * Builds the configuration menu: seven settings entries followed by a return-to-castle entry.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.mainview.MainWindow;

public class ConfigMenu extends CommandList {
	public ConfigMenu() {
		super();
		commandKey = COMMAND_KEY.CONFIG;
	}
	@Override
	public void init() {
		super.init();
		add(new BattleMessageSpeed());
		add(new KeyLayout());
		add(new OrientationHold());
		add(new Vibrator());
		add(new SaveSD());
		add(new LoadSD());
		add(new DataFormat());
        add(new ReturnCastle());
	}
	/**
	 * Cancel hides this window and opens the castle window directly, rather than running the
	 * ReturnCastle command used by the last entry.
	 */
	@Override
	public void keyCancel() {
		MainWindow.hideWindow();
		MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}
}
