/*
 * Lets the player turn vibration off or on and stores the chosen index, 0 for Off and 1 for On,
 * through GameSwitch.setVibrate, then redraws the main window.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * ●バイブレーターの設定
 *
 */
public class Vibrator extends CommandBase {
	public Vibrator() {
		super();
		text = Main.getStringByName("Vibration");
		id = 0;
	}
	@Override
	public void execute() {

    	ArrayList<String> newList = new  ArrayList<String>();
		newList.add(Main.getStringByName("Off"));
		newList.add(Main.getStringByName("On"));

		final int value = SelectBox.show(newList);
		// A negative result skips the update and the message, but the redraw still runs.
		if(-1 < value)
		{
			GameSwitch.setVibrate(value);
			MessageBox.Show(newList.get(value) + Main.getStringByName("was_set"));
		}
		MainWindow.getInstance().draw();
	}
}
