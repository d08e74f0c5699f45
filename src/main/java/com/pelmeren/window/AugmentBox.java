/*
 * Provides a singleton window that lists a player's augment descriptions, one per row. Show sets
 * the player, displays the window and blocks until a key arrives, then hides it and restores the
 * previously focused window. draw rereads the list on every redraw, so changes appear without
 * calling Show again.
 */
package com.pelmeren.window;

import android.content.res.Configuration;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;

import java.util.ArrayList;

/*
 * Augmentの一覧を表示するためのクラス
 */
public class AugmentBox extends WindowBase {

	private static AugmentBox box = new AugmentBox();
	private float listItemHeight; // リストの1行辺りの高さ
	/**
	 * Show sets this before the window is displayed, because draw dereferences it whenever the
	 * window is visible.
	 */
	private Player player;
	private final float FONT_SIZE = 9;
	
	private AugmentBox() {
		// コマンドキーを設定
		commandKey = COMMAND_KEY.AugmentBox;
	}
	
	public static AugmentBox getInstance() {
		return box;
	}
	
	@Override
	public void init() {
		setOrientationLocation();
		fontSize = (int) (FONT_SIZE * raitoWidth);
	}
	
	@Override
	protected void setOrientationLocation(){
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			leftOrigin=(int) ((10) * raitoWidth);
			topOrigin = (int) (TOP_PORTRAIT * raitoHeight);
		}else{
			leftOrigin = (int) ((170) * raitoWidth);
			topOrigin=(int) ((TOP_LANDSCAPE) * raitoHeight);
		}
		frame.set(
				leftOrigin, 
				topOrigin,
				(int)(leftOrigin + (460) * raitoWidth),
				(int)(topOrigin + (450) * raitoHeight));
		// Divides the frame height into 22 equal text rows.
		listItemHeight = (frame.bottom - frame.top) / 22;
	}


	@Override
	public void draw() {
		super.draw();
		if(isVisible){
			// Rows start at 1 because drawText places the text baseline at y, so row 0 would put
			// the first line above the frame.
			int i = 1;
			// 描画するタイミングで読み込む
			ArrayList<String> list = player.getAllAugmentData().getAugmentListString();
			for(String a : list){
				// Null entries are skipped without using up a row, so the drawn lines stay packed
				// together.
				if(a != null){
					canvas.drawText(a, frame.left + 10, (i * listItemHeight) + frame.top, paintDraw);
					i++;
				}
			}
		}
	}
	
	public static void Show(Player player) {
		//3.表示するプレイヤーを設定
		box.player = player;
		//４．古いエリア情報を保存
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		//５．エリアを表示
		MainWindow.showWindow(COMMAND_KEY.AugmentBox);
		//６．ループが終わるのを待つ
		MainView.key=IMainView.KEY_NONE;
		// This busy-waits with short sleeps, and something outside this method must change
		// MainView.key for the loop to end. The reset just before it keeps an older key from
		// closing the box at once.
		while(MainView.key == IMainView.KEY_NONE){
			ThreadSleep.sleepNormal();
		}
		// The key is cleared again so the key that closed the box does not stay set in
		// MainView.key afterwards.
		MainView.key=IMainView.KEY_NONE;// ファーカスを抜ける
		//８．エリアを非表示
		box.setVisible(false);
		//９．前のエリアのフーカス
		box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(b);
		MainWindow.getInstance().draw();
	}
}
