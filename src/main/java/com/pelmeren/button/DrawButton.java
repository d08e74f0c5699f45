/*
 * Lays out and draws the on-screen direction and OK/Cancel buttons, and maps touch points to key
 * codes. init, or an orientation change, calls initButton, which scales sizes from the screen
 * fields inherited from WindowBase. setButtonLayout then picks one of four portrait layouts or two
 * landscape layouts from GameSwitch. Each layout places the shared static buttons and rebuilds the
 * static ButtonList, which draw paints and getOnButtonKey hit-tests.
 */
package com.pelmeren.button;

import android.content.res.Configuration;
import android.graphics.Path;

import com.pelmeren.GameSwitch;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import java.util.ArrayList;
import java.util.Iterator;

public class DrawButton extends WindowBase implements IWindowBase {

	// ボタン横幅の基準
	final static int __Buttonwidth = 110;

	/**
	 * In landscape each row is the screen height divided by this, so five rows fill the height.
	 */
	static int height_raito = 5;

	static int _Buttonwidth = 90;
	static int _Buttonheight = 40;

	static int _ButtonDrawHeight = 0;
	static int _ButtonDrawWidth = 0;

	static int _Buttontop = 0;
	static int _Buttonleft = 0;
	static int RightButtenleft = 0;

	static int _ButtonTextMagin = 0;

	static int KeyLayoutMargin = 0;

	private static DrawButton drawButton = new DrawButton();

	/**
	 * コントロールレイアウトによって下記のボタンを切り替える。 ただし、使い回しのボタンも多い。
	 */
	// 上
	static IButton UpButton = new Up();

	// 左
	static IButton LeftButton = new Left();

	// 下
	static IButton DownButton = new Down();

	// 右
	static IButton RightButton = new Right();

	// OK
	static IButton OK1Button = new OK();

	// キャンセル
	static IButton Cancel1Button = new Cancel();

	// OK
	static IButton OK2Button = new OK();

	// キャンセル
	static IButton Cancel2Button = new Cancel();

	/**
	 * Stays null until a layout runs; until then getOnButtonKey returns KEY_NONE.
	 */
	public static ArrayList<IButton> ButtonList;

	final int FIX_FONT_SIZE;
	protected int FONT_SIZE;

	private DrawButton() {
		FIX_FONT_SIZE = 12;
		FONT_SIZE = 12;
	}

	public static DrawButton getInstance() {
		return drawButton;
	}

	public COMMAND_KEY getKey() {
		return COMMAND_KEY.Button;
	}

	public void init() {
		this.isVisible = true;
		initButton();
	}

	@Override
	public void setOrientationLocation() {
		initButton();
	}

	public void initButton() {
		
		// With raitoWidth 2.0 and screenHeight 800 this gives width 220, height 160, draw height
		// 144, half-width draw 99 and text margin 110.
		_Buttonwidth = (int) (__Buttonwidth * raitoWidth);
		_Buttonheight = (int) ((float) screenHeight / height_raito);

		// The 90% draw sizes leave a gap between neighbouring buttons.
		_ButtonDrawHeight = (int) (_Buttonheight * 0.9);
		_ButtonDrawWidth = (int) ((_Buttonwidth / 2) * 0.9);

		_ButtonTextMagin = (_Buttonwidth / 2);
		
		setButtonLayout();
	}

	public void setButtonLayout() {
		// 横モードの場合
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// A layout number with no matching case leaves the previous rectangles and ButtonList
			// as they were.
			switch (GameSwitch.getKeyLandscapeLayout()) {
			case 0:
				setButtonLayoutLandscapeNomal();
				break;
			case 1:
				setButtonLayoutLandscapeLeftButton();
				break;
			}
		} else {
			switch (GameSwitch.getKeyPortraitLayout()) {
			case 0:
				setButtonLayoutPortrait1();
				break;
			case 1:
				setButtonLayoutPortrait2();
				break;
			case 2:
				setButtonLayoutPortrait3();
				break;
			case 3:
				setButtonLayoutPortrait4();
				break;
			}
		}
	}

	///////////////////////////////////////////////////////////
	///////////////////// 縦の場合
	///////////////////////////////////////////////////////////

	/**
	 * 縦− １ つまりノーマルなレイアウト。
	 */
	private void setButtonLayoutPortrait1() {

		KeyLayoutMargin = 2;

		// 上). 四角の場合
		int _t = (screenHeight / 3) * 2;
		// The bottom third is split into four rows. With screenHeight 1200, _t is 800, _h 100 and
		// dh 90, so Up is 800–890, Left/Right 900–990, Down 1000–1090, and OK/Cancel fill
		// 1100–1200.
		int _h = (screenHeight / 3) / 4;
		int dh = (int) (_h * 0.9);

		UpButton.setRact(_Buttonleft, _t, screenWidth, _t + dh);
		LeftButton.setRact(_Buttonleft, _t + _h, screenWidth / 2, _t + _h + dh);
		RightButton.setRact(_Buttonleft + screenWidth / 2, _t + _h, screenWidth, _t + _h + dh);
		DownButton.setRact(_Buttonleft, _h * 2 + _t, screenWidth, _h * 2 + _t + dh);

		// 左
		OK1Button.setRact(_Buttonleft, _h * 3 + _t, screenWidth / 2, _h * 4 + _t);
		// 右下
		Cancel1Button.setRact(_Buttonleft + screenWidth / 2, _h * 3 + _t, screenWidth, _h * 4 + _t);

		addButton();
	}

	/**
	 * 十字型レイアウト。左右のボタンは２行分の高さ。
	 */
	private void setButtonLayoutPortrait2() {
		KeyLayoutMargin = 2;

		// 上). 四角の場合
		int _t = (screenHeight / 3) * 2;
		// Three rows here. With screenHeight 1200, _h is 133 and dh 119, so Left and Right run
		// 800–1052 across two rows. Up (800–919) and Down (933–1052) share the middle half, and
		// OK/Cancel take 1066–1199.
		int _h = (screenHeight / 3) / 3;
		int dh = (int) (_h * 0.9);

		UpButton.setRact(screenWidth / 4, _t, (screenWidth / 4) * 3, _t + dh);
		LeftButton.setRact(_Buttonleft, _t, screenWidth / 4, _t + _h + dh);
		RightButton.setRact((screenWidth / 4) * 3, _t, screenWidth, _t + _h + dh);
		DownButton.setRact(screenWidth / 4, _t + _h, (screenWidth / 4) * 3, _t + _h + dh);

		// 左
		OK1Button.setRact(_Buttonleft, _h * 2 + _t, screenWidth / 2, _h * 3 + _t);
		// 右下
		Cancel1Button.setRact(_Buttonleft + screenWidth / 2, _h * 2 + _t, screenWidth, _h * 3 + _t);

		addButton();
	}

	/**
	 * 横長の四角レイアウト
	 */
	private void setButtonLayoutPortrait3() {
		KeyLayoutMargin = 2;

		// 上).
		int _t = (screenHeight / 3) * 2;
		int _h = (screenHeight / 3) / 3;
		int dh = (int) (_h * 0.9);

		// 横並びにする。
		UpButton.setRact(_Buttonleft, _t, screenWidth, _t + dh);
		// Left, Down and Right split the second row into thirds; with width 600 they span 0–200,
		// 200–400 and 400–600.
		LeftButton.setRact(_Buttonleft, _t + _h, (screenWidth / 3), _t + _h + dh);
		RightButton.setRact(((screenWidth / 3) * 2), _t + _h, screenWidth, _t + _h + dh);
		DownButton.setRact((screenWidth / 3), _t + _h, ((screenWidth / 3) * 2), _t + _h + dh);

		// 左
		OK1Button.setRact(_Buttonleft, _h * 2 + _t, screenWidth / 2, _h * 3 + _t);
		// 右下
		Cancel1Button.setRact(_Buttonleft + screenWidth / 2, _h * 2 + _t, screenWidth, _h * 3 + _t);

		addButton();
	}

	/**
	 * 三角形レイアウト
	 */
	private void setButtonLayoutPortrait4() {
		KeyLayoutMargin = 2;
		// 上).
		int _t = (screenHeight / 3) * 2;
		int _h = (screenHeight / 3) / 3;
		int dh = (int) (_h * 0.9);

		// 横並びにする。
		UpButton.setRact(_Buttonleft, _t, screenWidth, _t + dh);
		LeftButton.setRact(_Buttonleft, _t + _h, (screenWidth / 3), _t + _h + dh);
		RightButton.setRact(((screenWidth / 3) * 2), _t + _h, screenWidth, _t + _h + dh);
		DownButton.setRact((screenWidth / 3), _t + _h, ((screenWidth / 3) * 2), _t + _h + dh);

		// Triangular paths are added on top of the rectangles, and the rectangles still place the
		// labels. All four triangles meet at (screenWidth / 2, _t + _h), since (screenHeight / 3)
		// / 3 equals _h. With width 600 and height 1200 that point is (300, 933): Up uses the top
		// edge at 800, Down the bottom edge at 1066, and Left and Right the side edges.
		Path _p;
		_p = new Path();

		_p.moveTo(_Buttonleft, _t);
		_p.lineTo(screenWidth, _t);
		_p.lineTo(screenWidth / 2, (screenHeight / 3) / 3 + _t);
		_p.lineTo(_Buttonleft, _t);
		UpButton.setPath(_p);

		_p = new Path();
		_p.moveTo(_Buttonleft, _t);
		_p.lineTo(screenWidth / 2, (screenHeight / 3) / 3 + _t);
		_p.lineTo(_Buttonleft, _h * 2 + _t);
		_p.lineTo(_Buttonleft, _t);
		LeftButton.setPath(_p);

		_p = new Path();
		_p.moveTo(screenWidth, _t);
		_p.lineTo(screenWidth / 2, (screenHeight / 3) / 3 + _t);
		_p.lineTo(screenWidth, _h * 2 + _t);
		_p.lineTo(screenWidth, _t);
		RightButton.setPath(_p);

		_p = new Path();
		_p.moveTo(_Buttonleft, _h * 2 + _t);
		_p.lineTo(screenWidth, _h * 2 + _t);
		_p.lineTo(screenWidth / 2, (screenHeight / 3) / 3 + _t);
		_p.lineTo(_Buttonleft, _h * 2 + _t);
		DownButton.setPath(_p);

		// The triangles reach _h * 2 + _t exactly, so OK and Cancel start 10% of _h lower to leave
		// a gap.
		OK1Button.setRact(_Buttonleft, _h * 2 + _t + (int) (_h * 0.1), screenWidth / 2, _h * 3 + _t);
		Cancel1Button.setRact(_Buttonleft + screenWidth / 2, _h * 2 + _t + (int) (_h * 0.1), screenWidth, _h * 3 + _t);

		addButton();
	}

	///////////////////////////////////////////////////////////
	///////////////////// 横の場合
	///////////////////////////////////////////////////////////

	/**
	 * 横−左
	 */
	private void setButtonLayoutLandscapeLeftButton() {
		KeyLayoutMargin = 2;

		// Rows are counted up from the bottom in _Buttonheight steps: Up 5, Left/Right 4, Down 3,
		// OK 2, Cancel 1. With height 800 and rows of 160, their tops are 0, 160, 320, 480 and
		// 640, filling the left column.
		UpButton.setRact(_Buttonleft, screenHeight - _Buttonheight * (KeyLayoutMargin + 3), _Buttonleft + _Buttonwidth, screenHeight - _Buttonheight * (KeyLayoutMargin + 3) + _ButtonDrawHeight);

		DownButton.setRact(_Buttonleft, screenHeight - _Buttonheight * (KeyLayoutMargin + 1), _Buttonleft + _Buttonwidth, screenHeight - _Buttonheight * (KeyLayoutMargin + 1) + _ButtonDrawHeight);

		// Left takes 90% of the half width and Right starts at the half, so a gap of 5% of the
		// button width stays between them.
		LeftButton.setRact(_Buttonleft, screenHeight - _Buttonheight * (KeyLayoutMargin + 2), _Buttonleft + _ButtonDrawWidth, screenHeight - _Buttonheight * (KeyLayoutMargin + 2) + _ButtonDrawHeight);

		RightButton.setRact(_Buttonleft + (_Buttonwidth / 2), screenHeight - _Buttonheight * (KeyLayoutMargin + 2), _Buttonleft + _Buttonwidth, screenHeight - _Buttonheight * (KeyLayoutMargin + 2) + _ButtonDrawHeight);

		OK1Button.setRact(_Buttonleft, screenHeight - _Buttonheight * 2, _Buttonleft + _Buttonwidth, screenHeight - _Buttonheight * 2 + _ButtonDrawHeight);

		Cancel1Button.setRact(_Buttonleft, screenHeight - _Buttonheight * 1, _Buttonleft + _Buttonwidth, screenHeight - _Buttonheight * 1 + _ButtonDrawHeight);

		// The second OK/Cancel pair stands at the right edge, as in the normal layout.
		RightButtenleft = screenWidth - _Buttonwidth;
		OK2Button.setRact(RightButtenleft, screenHeight - _Buttonheight * 2, RightButtenleft + _Buttonwidth, screenHeight - _Buttonheight * 2 + _ButtonDrawHeight);

		Cancel2Button.setRact(RightButtenleft, screenHeight - _Buttonheight * 1, RightButtenleft + _Buttonwidth, screenHeight - _Buttonheight * 1 + _ButtonDrawHeight);

		addButton();
		
		// These are appended after addButton's six, so this layout tests eight buttons.
		ButtonList.add(OK2Button);
		ButtonList.add(Cancel2Button);
	}

	/**
	 * 横−右
	 */
	private void setButtonLayoutLandscapeNomal() {
		KeyLayoutMargin = 0;
		// With margin 0 the pad sits in the bottom three rows; at height 800 and rows of 160, Up's
		// top is 320, Left/Right 480 and Down 640.
		UpButton.setRact(_Buttonleft, screenHeight - _Buttonheight * (KeyLayoutMargin + 3), _Buttonleft + _Buttonwidth, screenHeight - _Buttonheight * (KeyLayoutMargin + 3) + _ButtonDrawHeight);
		DownButton.setRact(_Buttonleft, screenHeight - _Buttonheight * (KeyLayoutMargin + 1), _Buttonleft + _Buttonwidth, screenHeight - _Buttonheight * (KeyLayoutMargin + 1) + _ButtonDrawHeight);
		LeftButton.setRact(_Buttonleft, screenHeight - _Buttonheight * (KeyLayoutMargin + 2), _Buttonleft + _ButtonDrawWidth, screenHeight - _Buttonheight * (KeyLayoutMargin + 2) + _ButtonDrawHeight);
		RightButton.setRact(_Buttonleft + (_Buttonwidth / 2), screenHeight - _Buttonheight * (KeyLayoutMargin + 2), _Buttonleft + _Buttonwidth, screenHeight - _Buttonheight * (KeyLayoutMargin + 2) + _ButtonDrawHeight);

		// Only the right-edge OK2/Cancel2 pair is placed here, and OK1/Cancel1 are left out of
		// ButtonList.
		OK2Button.setRact(screenWidth - _Buttonwidth, screenHeight - _Buttonheight * 2, screenWidth, screenHeight - _Buttonheight * 2 + _ButtonDrawHeight);

		Cancel2Button.setRact(screenWidth - _Buttonwidth, screenHeight - _Buttonheight * 1, screenWidth, screenHeight - _Buttonheight * 1 + _ButtonDrawHeight);

		// Built directly rather than through addButton because this layout lists OK2/Cancel2
		// instead of OK1/Cancel1.
		ButtonList = new ArrayList<IButton>();
		ButtonList.add(UpButton);
		ButtonList.add(DownButton);
		ButtonList.add(LeftButton);
		ButtonList.add(RightButton);
		ButtonList.add(OK2Button);
		ButtonList.add(Cancel2Button);
	}

	private void addButton() {
		// A fresh list each time, so buttons listed by a previous layout are dropped.
		ButtonList = new ArrayList<IButton>();
		ButtonList.add(UpButton);
		ButtonList.add(DownButton);
		ButtonList.add(LeftButton);
		ButtonList.add(RightButton);
		ButtonList.add(OK1Button);
		ButtonList.add(Cancel1Button);
	}

	public void draw() {
		if (this.isVisible) {
			for (IButton b : ButtonList) {

				// Buttons with a path are stroked as outlines with paintDrawLine; both kinds
				// centre their label in the rectangle.
				if (b.getPath() == null) {
					super.drawBox(b.getRect());
					super.drawTextRectCenter(b.getRect(), b.getName());
				} else {
					canvas.drawPath(b.getPath(), paintDrawLine);
					super.drawTextRectCenter(b.getRect(), b.getName());
				}
			}
		}
	}

	public static int getOnButtonKey(int x, int y) {
		if (ButtonList != null) {
			// Buttons are tested in list order and the first hit wins, so where shapes overlap the
			// earlier entry takes the touch.
			Iterator<IButton> iterator = ButtonList.iterator();
			while (iterator.hasNext()) {
				IButton b = iterator.next();
				if (b.contains(x, y))
					return b.getKey();
			}
		}
		return IMainView.KEY_NONE;
	}

}
