/*
 * Lets the player pick one of six button layouts. The first two are stored as landscape layouts
 * and the other four as portrait layouts; after either, the buttons are rebuilt and the choice is
 * confirmed.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.button.DrawButton;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

/**
 * ●キー配置
 */
public class KeyLayout extends CommandBase {
	public KeyLayout() {
		super();
		text =  Main.getStringByName("key_layout");
		id = 0;
	}
	@Override
	public void execute() {

    	ArrayList<String> newList = new  ArrayList<String>();
		newList.add(Main.getStringByName("Type_A"));
		newList.add(Main.getStringByName("Type_B"));
		newList.add(Main.getStringByName("Type_C"));
		newList.add(Main.getStringByName("Type_D"));
		newList.add(Main.getStringByName("Type_E"));
		newList.add(Main.getStringByName("Type_F"));


		final int value  = SelectBox.show(newList);
		// Indexes 0 and 1 map directly to landscape layouts 0 and 1.
		if(value == 0 || value == 1)
		{
			GameSwitch.setKeyLandscapeLayout(value);
			// initButton runs after the switch is set, so the rebuild sees the new layout.
			DrawButton.getInstance().initButton();
			MessageBox.Show(newList.get(value) + Main.getStringByName("was_set"));
		}
		else if(value == 2 || value == 3 || value == 4 || value == 5)
		{
			// Portrait layouts count from zero, so choices 2 to 5 become 0 to 3; Type_D, index 3,
			// stores portrait layout 1.
			GameSwitch.setKeyPortraitLayout(value - 2);
			DrawButton.getInstance().initButton();
			MessageBox.Show(newList.get(value) + Main.getStringByName("was_set"));
		}
		// Any other result skips both branches, but the window is still redrawn.
		MainWindow.getInstance().draw();
	}
}
