/*
 * Asks a yes/no question and blocks the calling thread until it is answered. Show saves the focus
 * window, shows the text with focus, then polls MainView.key, sleeping between checks, until
 * KEY_OK gives true or KEY_CANCEL gives false. It then clears the key, hides the box, gives focus
 * back and redraws.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class YesNoBox extends WindowBase{
	
	private static YesNoBox _box = new YesNoBox();
	public int KEY_ON = 0;
	
	private YesNoBox(){
		super();
		commandKey = COMMAND_KEY.YesNo;
	}
	public static YesNoBox getInstance(){
		return _box;
	}
	public static void Show(StringBuilder msg){
		// Returns nothing, so the answer is dropped here.
		Show(msg.toString());
	}
	@Override
	public void setOrientationLocation() {
		// Centred horizontally in pixels; the top comes from the orientation constant and is
		// scaled by raitoHeight.
		leftOrigin = screenWidth / 2 - (int)(raitoWidth * (WIDTH / 2));
		int xx = (int)(leftOrigin+(raitoWidth * WIDTH));
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			topOrigin = TOP_PORTRAIT;
		}else{
			topOrigin = TOP_LANDSCAPE;
		}
		frame.set(leftOrigin,
				(int)(topOrigin * raitoHeight),
				xx,
				(int)((topOrigin+HEIGHT) * raitoHeight));
		
	}
	public static boolean Show(String msg){

		// 現在のフォーカスウィンドウを取得する
		IWindowBase focusWindow = MainWindow.getInstance().getFoucsWindow();
		_box.setText(msg );
		_box.setVisible(true);
		_box.setFoucs();
		MainWindow.getInstance().draw();

		// Clearing first stops a key pressed before the box opened from answering it; the clear
		// after the loop keeps this answer from reaching the next reader of MainView.key.
		MainView.key = IMainView.KEY_NONE;
		boolean blnResult;
		// 4:はい 5:いいえ の入力を待つ
		while(true){
			if(MainView.key == IMainView.KEY_OK){
				blnResult = true;
				break;
			}else if(MainView.key == IMainView.KEY_CANCEL){
				blnResult = false;
				break;
			}else{
				// Any other key value is ignored and the wait goes on, with no timeout.
				ThreadSleep.sleepNormal();
			}
		}
		MainView.key = IMainView.KEY_NONE;
		_box.setVisible(false);
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(focusWindow);
		MainWindow.getInstance().draw();
		return blnResult;
		
	}
	
	@Override
public void draw() {
		super.draw();
		if(isVisible){
			int whole = frame.right - frame.left;
			int _Left_Center = whole / 2;
			// The row height is the measured width of mark_a; with text split on '|', two lines
			// land at 2 and 3 rows below the top, each centred.
			int _ListItemHeight = (int)this.paintDraw.measureText(Main.getStringByName("mark_a"));
			String[] _msg = text.split("\\Q|\\E");
			for(int i=0; i<_msg.length; i++){
				int yy = (i + 2)*_ListItemHeight;
				float xx = this.paintDraw.measureText(_msg[i])/2;
				canvas.drawText(_msg[i], frame.left + _Left_Center - xx, frame.top + yy,
						this.paintDraw);
			}
		}
		
	}
	
	@Override
	public void keyEnter(){
		// Stores 1 for Enter and 2 for Cancel in KEY_ON.
		_box.KEY_ON = 1;
	}
	@Override
	public void keyCancel(){
		_box.KEY_ON = 2;
	}
	
}
