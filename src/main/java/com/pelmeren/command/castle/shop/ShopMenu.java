/*
 * Shop menu window keyed SHOP that offers buy, sell, identify, remove curse, inspect and return to
 * the castle. It also draws the party gold at a place scaled to the screen, and cancel returns to
 * the castle window.
 */
package com.pelmeren.command.castle.shop;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.Inspect;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.Gold;

public class ShopMenu extends  CommandList{
	public ShopMenu()
    {
		commandKey = COMMAND_KEY.SHOP;
    }

	public void init() {
		// super.init runs before the entries are added, so they appear in this order.
		super.init();
		add(new Buy());
		add(new Sell());
		add(new Ident());
		add(new RemoveCurse());
		add(new Inspect());
		add(new ReturnCastle());
	}

	/**
	 * Gold position in base layout units, scaled when the orientation changes.
	 */
	private final int GOLD_X = 210;
	private final int GOLD_Y = 96;

	private int gold_x = 0;
	private int gold_y = 0;

	@Override
	protected void setOrientationLocation() {
		super.setOrientationLocation();
		// Both coordinates scale by raitoHeight, e.g. a ratio of 1.5 puts the gold 315 right of
		// frame.left and 144 below frame.top.
		gold_x =  frame.left + (int)(GOLD_X * raitoHeight);
		gold_y = frame.top  + (int)(GOLD_Y * raitoHeight);
	}

	public void draw() {
		super.draw();
		if (isVisible) {
			// gold_x and gold_y stay 0 until setOrientationLocation has run.
			drawString(Gold.toGoldString(),gold_x,gold_y);
		}
	}

	@Override
	public void keyCancel() {
		 //ウインドウを閉じる
        MainWindow.hideWindow();
         //コマンドウインドウを表示する
     MainWindow.showWindow(COMMAND_KEY.CASTLE);
	}
}
