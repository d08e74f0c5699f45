/*
 * Single list of composable items. Each show refills it from ComposeMasterList, and draw lists the
 * materials the highlighted entry needs to its right. Enter runs the selected Compose, and cancel
 * goes back to the smithery menu.
 */
package com.pelmeren.command.castle.smithery;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.compose.ComposeMasterList;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

public class SelectCompose extends CommandList {
	private SelectCompose()
    {
		commandKey = COMMAND_KEY.SelectCompose;
    }

	/**
	 * The constructor is private and one instance is built eagerly; keyEnter reads its list and
	 * index from this instance.
	 */
	private static SelectCompose _lst = new SelectCompose();
	static public SelectCompose getInstance()
	{
		return _lst;
	}

	public void show() {
		super.show();
		// Clearing after super.show rebuilds the list from ComposeMasterList on every show.
		this.clear();
		ComposeMasterList c = ComposeMasterList.getInstance();
		super.add(c.getComposeItemList());
	}

	@Override
	public void draw() {
		super.draw();
		if (isVisible)
			drawMaterialList();
	}

	@Override
    public void keyEnter()
    {
		com.pelmeren.compose.Compose c;
		try {
			// Any exception from the lookup or the cast shows the compose_no_material message and
			// stops here.
			c = (com.pelmeren.compose.Compose) _lst._List.get(_lst._ListIndex);
			if (c == null) return;
		}
		catch(Exception e)
		{
			MessageBox.ShowRes("compose_no_material");
			e.printStackTrace();
			return;
		}

		c.execute();
    }

	private static final int LEFT_MATERIAL_POS = 220;
	private void drawMaterialList()
	{
		ICommand cmd = this.getSelected();
		if (cmd != null)
		{
			// Materials are looked up by the selected command's ID, not taken from the entry
			// itself.
			com.pelmeren.compose.Compose c = ComposeMasterList.getInstance().findCompose(cmd.getID());
			if (c != null)
			{
				ArrayList<String> lst = c.getNeedMaterialNameList();

				int left = _command.left + (int) (LEFT_MATERIAL_POS * raitoWidth);
				int intCount = 0;
				for (String s : lst)
				{
					canvas.drawText(s,left,frame.top + _command.bottom * (intCount + 2),paintDraw);
					intCount++;
				}
			}
		}
	}

	@Override
    public void keyCancel()
    {
		 //コマンドウインドウを閉じる
        MainWindow.hideWindow(COMMAND_KEY.SelectCompose);
         //コマンドウインドウを表示する
         MainWindow.showWindow(COMMAND_KEY.SMITHERY);
		    }
}
