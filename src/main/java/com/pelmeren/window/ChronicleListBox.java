/*
 * Provides a singleton command list that shows the given commands, blocks in LoopKey until a
 * result comes back, and returns the chosen index or -1. While drawing, the comment of a selected
 * Signet becomes the window text.
 */
package com.pelmeren.window;

import com.pelmeren.chronicle.signet.Signet;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.Result;
import com.pelmeren.mainview.MainWindow;

import java.util.ArrayList;

/**
 * コマンドリスト
 */
public class ChronicleListBox extends CommandList
{
	
	@Override
	public void keyCancel()
	{	
		// キャンセルでは何もしない
		
	}

	private static ChronicleListBox singleton=new ChronicleListBox();
	private ChronicleListBox()
	{
		// コマンドキーを設定
		commandKey = COMMAND_KEY.ChronicleListBox;
	}

	public static ChronicleListBox getInstance()
	{
		return singleton;
	}
	

	/**
	 *	リストを表示して選択されたインデックスを取得
	 *
	 *	@param	newList
	 */
	public static int show(ArrayList<ICommand> newList)
	{

		// The shared instance is cleared and refilled on each call, so entries from a previous
		// list never carry over.
		singleton.clear();
		for (ICommand s : newList	)
		{
			singleton.add(s);
		}
		singleton.setCurrListindex();
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		MainWindow.showWindow(singleton.commandKey);
		Result _result = singleton.LoopKey();
		int intIndex;
		if (_result == Result.ok)
		{
			intIndex = singleton._ListIndex;
		}
		else
		{
			// Any result other than Result.ok is turned into -1, so callers must check for it
			// before using the index.
			intIndex = -1;
		}
		// The previously focused window, saved before showing, is handed back here.
		MainWindow.hideWindow(b);
		
		return intIndex;

	}
	
	@Override
	public void draw()
	{
		// シグネットの場合はコメントを表示する
		if (getSelected() instanceof Signet)
		{
			Signet ss=(Signet)getSelected();
			this.setText(ss.getComment());
		}
		else
		{
			// The text is cleared when the selection is not a Signet, so a previous comment does
			// not stay on screen.
			text="";
		}
			
		super.draw();
	}


}
