package com.pelmeren.window;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.Empty;
import com.pelmeren.command.Result;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

public class MessageYesNoBox extends CommandList {
	private static MessageYesNoBox _box = new MessageYesNoBox();


	public static MessageYesNoBox getInstance() {
		return _box;
	}

	private MessageYesNoBox() {
		this.commandKey = COMMAND_KEY.MsgYesNo;
	}

	@Override
	public void init() {
		super.init();
		// Order matters: index 0 is "no" and index 1 is "yes". Show treats index 0 as false.
		add(new Empty(Main.getStringByName("mark_no"),0));
		add(new Empty(Main.getStringByName("mark_yes"),0));
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void keyEnter() {

	}
	@Override
	public void keyCancel() {


	}

	public static boolean Show(StringBuilder msg) {
		return MessageYesNoBox.Show(msg.toString());
	}



	public static boolean Show(String msg) {

		boolean blnResult = false;

		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		_box.setText(msg);

		MainWindow.showWindow(COMMAND_KEY.MsgYesNo);
		MainView.key = IMainView.KEY_NONE;
		// Any result other than ok yields false, the same as choosing "no".
		final Result _result = _box.LoopKey();
		if (_result == Result.ok) {
			if (_box._ListIndex == 0) {
				blnResult = false;
			} else {
				blnResult = true;
			}
		}
		MainView.key = IMainView.KEY_NONE;
		MainWindow.hideWindow(b);
		return blnResult;
	}

}
