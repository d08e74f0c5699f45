/*
 * Lets the player choose automatic, portrait or landscape display orientation. A valid choice is
 * stored in GameSwitch, applied through changeOrientation and confirmed, and the main window is
 * then redrawn.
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
 * ●Orientationの表示固定設定
 *
 */
	public class OrientationHold extends CommandBase {
		public OrientationHold() {
			super();
			text =  Main.getStringByName("display_layout");
			id = 0;
		}
		@Override
		public void execute() {

	    	ArrayList<String> newList = new  ArrayList<String>();
			newList.add(Main.getStringByName("display_layout_auto"));
			newList.add(Main.getStringByName("display_layout_portlate"));
			newList.add(Main.getStringByName("display_layout_landscape"));

			final int value = SelectBox.show(newList);

			// Index order is auto 0, portrait 1, landscape 2. A negative result from SelectBox
			// leaves the setting unchanged.
			if(0 <= value) {
				GameSwitch.setOrientationHold(value);
				Main.getInstance().changeOrientation();
				MessageBox.Show(newList.get(value) + Main.getStringByName("was_set"));
			}

			MainWindow.getInstance().draw();
		}
}
