/*
 * Lets the player pick a battle message wait type from five localized options, stores the chosen
 * index in MessageBox, confirms it, and redraws the main window.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * ●戦闘メッセージの表示速度
 *
 */
public class BattleMessageSpeed extends CommandBase {
	public BattleMessageSpeed() {
		super();
		text = Main.getStringByName("message_speed");
		id = 0;
	}
	@Override
	public void execute() {

    	ArrayList<String> newList = new  ArrayList<String>();
		newList.add(Main.getStringByName("Manual"));
		newList.add(Main.getStringByName("Super"));
		newList.add(Main.getStringByName("High"));
		newList.add(Main.getStringByName("Middle"));
		newList.add(Main.getStringByName("Low"));

		// The picked index goes straight to setWaitType, so the list order defines the stored
		// values: Manual is 0 and Low is 4.
		final int value = SelectBox.show(newList);

		// A negative result skips storing and the message, but the redraw below still runs.
		if(-1 < value) {
			MessageBox.setWaitType(value);
			MessageBox.Show(newList.get(value) + Main.getStringByName("was_set"));
		}
		MainWindow.getInstance().draw();
	}
}
