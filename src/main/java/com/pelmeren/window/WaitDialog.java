/*
 * Shows a message box without waiting for input: show saves the current focus window in a static
 * field, displays the text and takes focus, and close hides the box and gives focus back. Calls
 * must be paired, because a second show overwrites the saved window.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;

public class WaitDialog extends WindowBase{
	
	private static WaitDialog _box = new WaitDialog();
	public int KEY_ON = 0;
	private static IWindowBase focusWindow;
	
	private WaitDialog(){
		super();
		commandKey = COMMAND_KEY.Wait;
	}

	public static WaitDialog getInstance(){
		return _box;
	}
	
	public static void show(String msg){
		focusWindow = MainWindow.getInstance().getFoucsWindow();
		_box.setText(msg);
		_box.setVisible(true);
		_box.setFoucs();
		MainWindow.getInstance().draw();
	}
	
	public static void close(){
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(focusWindow);
		MainWindow.getInstance().draw();
	}	

	@Override
	public void setOrientationLocation() {
		// Centres the box horizontally in screen pixels, while the top and bottom stay in base
		// units until multiplied by raitoHeight.
		leftOrigin = screenWidth / 2 - (int)(raitoWidth * (WIDTH / 2));
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			topOrigin = TOP_PORTRAIT;
		}else{
			topOrigin = TOP_LANDSCAPE;
		}
		int xx = (int)(leftOrigin+(raitoWidth * WIDTH));
		frame.set(leftOrigin,
				(int)(topOrigin * raitoHeight),
				xx,
				(int)((topOrigin+HEIGHT) * raitoHeight));
		
	}
	
	@Override
	public void draw() {
		super.draw();
		if(isVisible){
			int whole = frame.right - frame.left;
			int _Left_Center = whole / 2;
			int _ListItemHeight = (int)(this.paintDraw.measureText(
							Main.getStringByName("mark_a"))*1.1);
			// Splits on a literal '|'; line i is centred (i+2) row heights below the top, a row
			// being 1.1 times the measured width of the mark_a string.
			String[] _msg = text.split("\\Q|\\E");
			for(int i=0; i<_msg.length; i++){
				int yy = (i + 2)*_ListItemHeight;
				float xx = this.paintDraw.measureText(_msg[i])/2;
				canvas.drawText(_msg[i], frame.left + _Left_Center - xx, frame.top + yy,
						this.paintDraw);
			}
		}
		
	}
	
}
