/*
 * Shows a modal singleton window listing the names of the spells whose flag is true in a boolean
 * array. Names are laid out three per row, and each is taken from MagicMasterList by its array
 * index. Show stores the array and brings the window up, then blocks until MainView.key leaves
 * KEY_NONE. It then hides the box and returns focus to the window that held it before.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class MagicBookBox extends WindowBase {
	/**
	 * Index i stands for MagicMasterList entry i; Show sets the array before the window is
	 * displayed.
	 */
	public boolean[] _Magic;
	private static MagicBookBox _box = new MagicBookBox();
	
	private int _ListItemHeight;
	private int _LIST_ITEM_WIDTH;
	
	private MagicBookBox() {
		commandKey = COMMAND_KEY.MagicBook;
	}
	public static MagicBookBox getInstance() {
		return _box;
	}
	public static int KEY_ON = 0;
	
	/**
	 * Places the frame, then sets fontSize to 9 design units scaled by raitoWidth.
	 */
	public void init() {
		setOrientationLocation();
		fontSize = (int)(9.0f * raitoWidth);
	}

	@Override
	public void setOrientationLocation() {
		if (Configuration.ORIENTATION_PORTRAIT == orientation) {
			leftOrigin = (int)(5 * raitoWidth);
			topOrigin = (int)(raitoWidth * (TOP_LANDSCAPE));
		} else {
			leftOrigin = (int)(150 * raitoWidth);
			topOrigin = (int)(raitoWidth * (TOP_LANDSCAPE));
		}
		frame.set(leftOrigin, topOrigin, (int)(leftOrigin + 500 * raitoWidth), (int)(topOrigin + 400 * raitoHeight));
		// Cells are a third of the frame wide and a 21st of its height tall; a 500 by 400 frame
		// gives 166 by 19 pixel cells.
		_LIST_ITEM_WIDTH = (frame.right - frame.left) / 3;
		_ListItemHeight = (frame.bottom - frame.top) / 21;		
	}
	
	public void draw() {
		super.draw();
		if(isVisible) {
			MagicMasterList magicMasterList = MagicMasterList.getInstance();
			int intLeft;
			int intTop;
			for(int i = 0; i < _Magic.length; i ++) {
				if(_Magic[i]) {
					// Entry i goes to column i%3 and row i/3+1; the +1 keeps the first row's
					// baseline inside the frame. For example, i=4 with 166 by 19 cells draws at
					// frame.left+169, frame.top+38.
					intLeft = frame.left + (i % 3) * _LIST_ITEM_WIDTH + 3;
					intTop = frame.top + (i / 3 + 1) * _ListItemHeight;
					canvas.drawText(magicMasterList.get(i).getName(), intLeft, intTop, paintDraw);
				}
			}			
		}
	}
	
	/**
	 * Blocks the caller until any key is pressed, so it must not run on a thread that MainView.key
	 * depends on.
	 */
	public static void Show(boolean[] Magic){
		_box._Magic	= Magic;

		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(COMMAND_KEY.MagicBook);
		MainView.key = IMainView.KEY_NONE;
	
		while (IMainView.KEY_NONE == MainView.key) {				
			ThreadSleep.sleepNormal();
		}
		MainView.key = IMainView.KEY_NONE;
		
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(focusWindow);
		MainWindow.getInstance().draw();
	}
}
