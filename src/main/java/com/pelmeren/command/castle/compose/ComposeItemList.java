/*
 * Shows the compose recipes from the shared master list and, alongside them, draws the materials
 * that the highlighted recipe needs. Cancel returns to the castle.
 */
package com.pelmeren.command.castle.compose;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.castle.pub.ReturnCastle;
import com.pelmeren.compose.Compose;
import com.pelmeren.compose.ComposeMasterList;

import java.util.ArrayList;

/**
 * アイテム合成リストコマンド
 *
 */
public class ComposeItemList extends CommandList {

	public ComposeItemList() {
		super();
		commandKey = COMMAND_KEY.Composeitem;
	}

	@Override
	public void init() {
		super.init();
		ArrayList<ICommand> lst = ComposeMasterList.getInstance().getComposeItemList();
		add(lst);
	}
	@Override
	public void draw() {
		super.draw();
		drawMaterialList();
	}
	/**
	 * 現在選択されている合成の材料を描画
	 */
	private void  drawMaterialList() {
		// 現在選択されているアイテムを取得
		ICommand cmd = this.getSelected();
		if(cmd == null) return;
		//現在選択されている合成アイテム取得
		Compose c = ComposeMasterList.getInstance().findCompose(cmd.getID());
		// The selected command's id is the key looked up in the master list. With nothing
		// selected, or no matching recipe, no materials are drawn.
		if(c == null) return;
		//アイテムの必要な材料一覧取得
		ArrayList<String> lst = c.getNeedMaterialNameList();
		//材料一覧を表示
		final int left = _command.left + (int)(100.0F * raitoWidth);
		int intCount = 0;
		for(String s : lst) {
			// Rows are spaced by multiples of _command.bottom, starting at two: the third material
			// (intCount 2) lands at frame.top + 4 * _command.bottom.
			canvas.drawText(s, left, frame.top + _command.bottom * (intCount + 2), paintDraw);
			intCount++;
		}
	}

	@Override
	public void keyCancel() {
		new ReturnCastle().execute();
	}
}
