/*
 * Renders a first-person wireframe view of the 16 maze cells ahead of and beside the party onto
 * the canvas inherited from WindowBase, through one shared instance. setInit records the view
 * size, builds the offset table and the 220-by-220 base coordinates, and setOrientationLocation
 * rescales those coordinates to pixels for the current orientation. On each draw, Convert2DData
 * turns the cell offsets to the party's facing. checkXY wraps them onto a 20-by-20 floor and
 * rotates wall and door bits into view order. draw then paints faces from the far row to the near
 * one and overlays position, status text and an arrow for the last key; setParty must come before
 * draw, which reads the party's location and flags.
 */
package com.pelmeren.map;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

import com.pelmeren.Locate;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.WindowBase;

public class DrawMap extends WindowBase implements IDrawMap {
	/**
	 * Built eagerly, and returned by both getInstance and GetInstance, so every caller shares the
	 * same coordinate tables and key state.
	 */
	private static DrawMap _DrawMap = new DrawMap();

	private DrawMap() {
		commandKey = COMMAND_KEY.map;
		isVisible = true;
	}

	/**
	 * DrawMap オブジェクトを取得する
	 * @return DrawMap
	 */
	public static DrawMap getInstance() {
		return _DrawMap;
	}

	/**
	 * Pixel size of the 220-unit view; set from the screen size in SetDrawData, then replaced per
	 * orientation by initOriginPortraitLocate or initOriginLandscapeLocate.
	 */
	private int RAITO_WIDTH = 0;								// ベクター処理のX方向比率
	private int RAITO_HEIGHT = 0;

	/**
	 * Pixels per base unit, RAITO_WIDTH / 220 and RAITO_HEIGHT / 220; every base coordinate and
	 * inset is multiplied by these.
	 */
	private float RaitoWidth;							// ベクター処理のX方向比率
	private float RaitoHeight;

	/**
	 * Door inset for the two far rows, five base units scaled; row i is inset by i times this
	 * value.
	 */
	private float DoorMarginWidth;						// ドアのマージン比率
	private float DoorMarginHeight;

	/**
	 * Indexes 1..16 follow the PDIR layout and index 0 is unused; after checkXY they hold each
	 * cell's bits turned to view order (1 front face, 2 right side, 8 left side), or 15 unchanged.
	 */
	private int[] gintMapData = new int[17];					// 位置情報
	private int[] gintDoorData = new int[17];					// ドア情報
	private int[] gintEventData = new int[17];					// イベント情報

	private PlayerParty party;								// プレイヤー変数
	/**
	 * Per cell, base corners of a perspective box: X2..X4 and Y1..Y3 bound the far face, X1 and X3
	 * are the near left and right edges, Y2 and Y4 the near top and bottom; setOrientationLocation
	 * scales them in place.
	 */
	int[] X1 = new int[17];									// X座標
	int[] X2 = new int[17];
	int[] X3 = new int[17];
	int[] X4 = new int[17];

	int[] Y1 = new int[17];									// Y座標
	int[] Y2 = new int[17];
	int[] Y3 = new int[17];
	int[] Y4 = new int[17];

	/**
	 * Offsets from the party cell when facing north, y negative ahead: 1..5 are three ahead at x
	 * -2..2, 6..10 two ahead, 11..13 one ahead at x -1..1, 14..16 the party's row with 15 its own
	 * cell.
	 */
	int[] PDIR_X = new int[17];								// 座標軸変換に必要な変数
	int[] PDIR_Y = new int[17];

	/**
	 * Pixel offset of the view's top-left corner; draw also masks the screen left of LEFT_MARGIN
	 * and right of the view.
	 */
	private float LEFT_MARGIN = 100;
	private float TOP_MARGIN = 0;
	private Paint _ArrowPaint;

	/**
	 * Replaced by the party's Locate at the start of each draw; Convert2DData and checkXY read it.
	 */
	private Locate nowLocate = new Locate();
	/**
	 * drawArrow resets this to KEY_NONE after reading it, so an arrow appears for one draw only;
	 * _KeyFrontFlag alternates the forward arrow's height.
	 */
	private int _KeyCode = IMainView.KEY_NONE;
	private boolean _KeyFrontFlag = true;

	/**
	 * DrawMap オブジェクトを取得する
	 * @return
	 */
	public static IDrawMap GetInstance() {
		return _DrawMap;
	}

	/**
	 * Party をセットします。
	 * @param party_ Player Circumstances.
	 */
	@Override
	public void setParty(PlayerParty party_){
		party = party_;
	}

	/**
	 * ベクター処理に必要な数値を設定します。
	 * @param iOrientation 画面の向きを示す
	 * @param SWidth ViewのWidth
	 * @param SHeight ViewのHeight
	 */
	@Override
	public void setInit(int iOrientation, int SWidth, int SHeight){
		// Stored before SetDrawData, which reads screenWidth and screenHeight rather than its
		// arguments; _ArrowPaint is created only here, so drawArrow depends on setInit having run.
		this.screenWidth = SWidth;
		this.screenHeight = SHeight;
		this.raitoWidth = screenWidth / ORIGIN_WIDTH;
		this.raitoHeight = screenHeight / ORIGIN_HEIGHT;

		this.SetDrawData(SWidth, SHeight);
		setOrientation(iOrientation);

		_ArrowPaint = new Paint();
		_ArrowPaint.setColor(Color.WHITE);
		_ArrowPaint.setAntiAlias(true);
		_ArrowPaint.setTextSize(40f);
	}

	/**
	 * イベントのキーコードを設定する
	 * @param intKeyCode
	 */
	@Override
	public void setKey(int intKeyCode) {
		_KeyCode = intKeyCode;
	}

	/**
	 * Fills PDIR, sizes the view as full width by a third of the height, derives ratios and door
	 * insets, and resets X/Y to unscaled base units; always returns 0. Example: 1080 by 1920 gives
	 * RAITO_HEIGHT 640, RaitoWidth about 4.91, RaitoHeight about 2.91 and door insets about 24.5
	 * and 14.5.
	 */
	@Override
	public int SetDrawData(int ScreenWidth, int ScreenHeight) {

		this.PDIR_X[1] = -2;
		this.PDIR_Y[1] = -3;
		this.PDIR_X[2] = -1;
		this.PDIR_Y[2] = -3;
		this.PDIR_X[3] = 0;
		this.PDIR_Y[3] = -3;
		this.PDIR_X[4] = 1;
		this.PDIR_Y[4] = -3;
		this.PDIR_X[5] = 2;
		this.PDIR_Y[5] = -3;
		this.PDIR_X[6] = -2;
		this.PDIR_Y[6] = -2;
		this.PDIR_X[7] = -1;
		this.PDIR_Y[7] = -2;
		this.PDIR_X[8] = 0;
		this.PDIR_Y[8] = -2;
		this.PDIR_X[9] = 1;
		this.PDIR_Y[9] = -2;
		this.PDIR_X[10] = 2;
		this.PDIR_Y[10] = -2;
		this.PDIR_X[11] = -1;
		this.PDIR_Y[11] = -1;
		this.PDIR_X[12] = 0;
		this.PDIR_Y[12] = -1;
		this.PDIR_X[13] = 1;
		this.PDIR_Y[13] = -1;
		this.PDIR_X[14] = -1;
		this.PDIR_Y[14] = 0;
		this.PDIR_X[15] = 0;
		this.PDIR_Y[15] = 0;
		this.PDIR_X[16] = 1;
		this.PDIR_Y[16] = 0;

		//      ' ポートレートサイズ情報の取得
		this.RAITO_WIDTH = this.screenWidth;
		this.RAITO_HEIGHT = (int) (this.screenHeight / 3.0f);


		//      ' ワインドウサイズの比率を設定する
		this.RaitoWidth = this.RAITO_WIDTH / 220f;
		this.RaitoHeight = this.RAITO_HEIGHT / 220f;


		//      ' ドアのペーディング値を設定する
		this.DoorMarginWidth = this.RaitoWidth * 5;
		this.DoorMarginHeight = this.RaitoHeight * 5;

		this.initPos();

		return 0;
	}

	/**
	 * Base units in a 220 square with the vanishing point at (110,110); near rows reach outside
	 * 0..220 (cells 14..16 span -220..440), so their walls run past the view and are cut off by
	 * draw's side masks.
	 */
	private void initPos() {


		//      該当座標をセンター（110,110）に合わせて調整する
		//      ｘ軸の調整
		X1[1] = 10;
		X2[1] = 60;
		X3[1] = 50;
		X4[1] = 80;

		X1[2] = 50;
		X2[2] = 80;
		X3[2] = 90;
		X4[2] = 100;

		X1[3] = 90;
		X2[3] = 100;
		X3[3] = 130;
		X4[3] = 120;

		X1[4] = 130;
		X2[4] = 120;
		X3[4] = 170;
		X4[4] = 140;

		X1[5] = 170;
		X2[5] = 140;
		X3[5] = 210;
		X4[5] = 160;

		X1[6] = -90;
		X2[6] = 10;
		X3[6] = -10;
		X4[6] = 50;

		X1[7] = -10;
		X2[7] = 50;
		X3[7] = 70;
		X4[7] = 90;

		X1[8] = 70;
		X2[8] = 90;
		X3[8] = 150;
		X4[8] = 130;

		X1[9] = 150;
		X2[9] = 130;
		X3[9] = 230;
		X4[9] = 170;

		X1[10] = 230;
		X2[10] = 170;
		X3[10] = 310;
		X4[10] = 210;

		X1[11] = -100;
		X2[11] = -10;
		X3[11] = 40;
		X4[11] = 70;

		X1[12] = 40;
		X2[12] = 70;
		X3[12] = 180;
		X4[12] = 150;

		X1[13] = 180;
		X2[13] = 150;
		X3[13] = 320;
		X4[13] = 230;

		X1[14] = -220;
		X2[14] = -100;
		X3[14] = 0;
		X4[14] = 40;

		X1[15] = 0;
		X2[15] = 40;
		X3[15] = 220;
		X4[15] = 180;

		X1[16] = 220;
		X2[16] = 180;
		X3[16] = 440;
		X4[16] = 320;

		//      ｙ軸の調整
		for (int i = 1; i <= 5; i++) {
			Y1[i] = 100;
			Y2[i] = 90;
			Y3[i] = 120;
			Y4[i] = 130;
			Y1[i + 5] = 90;
			Y2[i + 5] = 70;
			Y3[i + 5] = 130;
			Y4[i + 5] = 150;
		}
		// One ahead spans 40..180 near, and the party's own row runs out to the full 0..220.
		for (int i = 11; i <= 13; i++) {
			Y1[i] = 70;
			Y2[i] = 40;
			Y3[i] = 150;
			Y4[i] = 180;
			Y1[i + 3] = 40;
			Y2[i + 3] = 0;
			Y3[i + 3] = 180;
			Y4[i + 3] = 220;
		}
	}

	/**
	 * Picks margins and view size for the orientation, recomputes ratios and insets, then scales.
	 * initPos must run before the loop because it multiplies X/Y in place; without the reset a
	 * second call would scale already scaled values.
	 */
	@Override
	public void setOrientationLocation() {

		if (this.orientation == Configuration.ORIENTATION_PORTRAIT) {
			this.initOriginPortraitLocate();
		} else {
			this.initOriginLandscapeLocate();
		}

		//      ' ワインドウサイズの比率を設定する
		this.RaitoWidth = RAITO_WIDTH / 220f;
		this.RaitoHeight = RAITO_HEIGHT / 220f;


		//      ' ドアのペーディング値を設定する
		this.DoorMarginWidth = this.RaitoWidth * 5;
		this.DoorMarginHeight = this.RaitoHeight * 5;

		this.initPos();

		// Example, portrait 1080 wide: RaitoWidth about 4.91 and LEFT_MARGIN 0, so X3[16] = 440
		// becomes 2160, far past the right edge.
		for (int i = 1; i < 17; i++) {
			X1[i] = (int) (X1[i] * RaitoWidth + LEFT_MARGIN);
			X2[i] = (int) (X2[i] * RaitoWidth + LEFT_MARGIN);
			X3[i] = (int) (X3[i] * RaitoWidth + LEFT_MARGIN);
			X4[i] = (int) (X4[i] * RaitoWidth + LEFT_MARGIN);

			Y1[i] = (int) (Y1[i] * RaitoHeight + TOP_MARGIN);
			Y2[i] = (int) (Y2[i] * RaitoHeight + TOP_MARGIN);
			Y3[i] = (int) (Y3[i] * RaitoHeight + TOP_MARGIN);
			Y4[i] = (int) (Y4[i] * RaitoHeight + TOP_MARGIN);
		}

	}

	/**
	 * Portrait: the view starts at x 0, 100 px down, spanning the full width and height / 3.5.
	 */
	private void initOriginPortraitLocate() {
		this.LEFT_MARGIN = 0;
		this.TOP_MARGIN = 100f;

		//	    ' ポートレートサイズ情報の取得
		this.RAITO_WIDTH = this.screenWidth;
		this.RAITO_HEIGHT = (int) (this.screenHeight / 3.5f);

	}

	/**
	 * Landscape: W / 5 is integer-divided before the multiply by 3, so a 1920-wide screen gives a
	 * 1152-px view starting at x 384, half the screen height tall.
	 */
	private void initOriginLandscapeLocate() {
		this.LEFT_MARGIN = (float) this.screenWidth / 5;
		this.TOP_MARGIN = 100f;

		//	    ' ランドスケープサイズ情報の取得
		this.RAITO_WIDTH = (int) (this.screenWidth / 5 * 3f);
		this.RAITO_HEIGHT = (int) (this.screenHeight / 2f);
	}

	/**
	 * 最新の座標情報に合わせて座標軸を変数を変更します。
	 *
	 */
	private void Convert2DData() {
		int xx = 0;
		int yy = 0;

		// Each facing maps the north-frame offsets onto the map and passes a factor that rotates
		// stored bits; facing east, cell 3 at (0,-3) becomes (X+3, Y) and factor 8 turns stored
		// bit 2 into bit 1, the front face.
		switch (nowLocate.Dir) {
			case 北:
				for (int i = 1; i <= 16; i++) {
					xx = nowLocate.X + PDIR_X[i];
					yy = nowLocate.Y + PDIR_Y[i];

					checkXY(i, xx, yy, 1);
				}
				break;
			case 東:
				for (int i = 1; i <= 16; i++) {
					xx = nowLocate.X - PDIR_Y[i];
					yy = nowLocate.Y + PDIR_X[i];

					checkXY(i, xx, yy, 8);
				}
				break;
			case 南:
				for (int i = 1; i <= 16; i++) {
					xx = nowLocate.X - PDIR_X[i];
					yy = nowLocate.Y - PDIR_Y[i];

					checkXY(i, xx, yy, 4);
				}
				break;
			case 西:
				for (int i = 1; i <= 16; i++) {
					xx = nowLocate.X + PDIR_Y[i];
					yy = nowLocate.Y - PDIR_X[i];

					checkXY(i, xx, yy, 2);
				}
				break;
		}
	}

	@Override
	public void draw() {

		int i, j, k;

		// Holds a reference to the party's Locate, so the map coordinates follow the party between
		// draws.
		nowLocate = party.locate;

		// Four corner points reused by every drawPolygon call and overwritten for each face.
		Point[] p = new Point[] {
			new Point(), new Point(), new Point(), new Point()
		};

		Convert2DData();

		// The full view is drawn only when the party's own cell lacks the EVENT_DARK bit;
		// otherwise only the dark message appears.
		if ((MapData.event[nowLocate.position][nowLocate.floor][nowLocate.X][nowLocate.Y] & MapData.EVENT_DARK) <= 0) {
			// Faces go from far to near, each first filling its bounding box with background
			// paint, so nearer faces erase farther lines behind them.
			fillRectangle(0, 0, canvas.getWidth(), canvas.getHeight());
			//            ' 奥側の２列（k = 1..10）
			for (i = 1; i <= 2; i++) {
				for (j = 1; j <= 5; j++) {
					// k = i*5 + j - 5 gives 1..5 for i = 1 and 6..10 for i = 2.
					k = i * 5 + j - 5;
					// A cell carrying EVENT_DARK has its face area erased but gets no outline, so
					// it shows blank.
					if ((gintMapData[k] & 1) > 0) {
						fillRectangle(this.X2[k], this.Y1[k], this.X4[k] - this.X2[k], this.Y3[k] - this.Y1[k]);
						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							drawRectangle(this.X2[k], this.Y1[k], this.X4[k] - this.X2[k], this.Y3[k] - this.Y1[k]);
							if ((this.gintDoorData[k] & 1) > 0) {
								// Left, right and top edges are pulled in by i door insets while
								// the bottom stays at Y3, so the door reaches the floor; the
								// nearer row gets the larger inset.
								drawRectangle((int) (this.X2[k] + i * this.DoorMarginWidth), (int) (this.Y1[k] + i * this.DoorMarginHeight),
										(int) ((this.X4[k] - i * this.DoorMarginWidth) - (this.X2[k] + i * this.DoorMarginWidth)),
										(int) ((this.Y3[k]) - (this.Y1[k] + (i * this.DoorMarginHeight))));
							}
						}
					} else if ((this.gintDoorData[k] & 1) > 0) {
						// A door bit without the wall bit still erases the area and draws only the
						// face outline, with no inner door frame.
						fillRectangle(this.X2[k], this.Y1[k], this.X4[k] - this.X2[k], this.Y3[k] - this.Y1[k]);

						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							drawRectangle(this.X2[k], this.Y1[k], this.X4[k] - this.X2[k], this.Y3[k] - this.Y1[k]);
						}
					}
				}
				// Right-side walls (bit 2) for the centre and right cells, outermost first,
				// running from far corner X4 to near corner X3.
				for (j = 5; j >= 3; j--) {
					k = i * 5 + j - 5;
					if ((this.gintMapData[k] & 2) > 0) {
						fillRectangle(this.X4[k], this.Y2[k], this.X3[k] - this.X4[k], this.Y4[k] - this.Y2[k]);
						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							p[0].x = this.X4[k];
							p[0].y = this.Y1[k];
							p[1].x = this.X3[k];
							p[1].y = this.Y2[k];
							p[2].x = this.X3[k];
							p[2].y = this.Y4[k];
							p[3].x = this.X4[k];
							p[3].y = this.Y3[k];

							drawPolygon(p);

							if ((this.gintDoorData[k] & 2) > 0) {
								// The door is the wall inset by a quarter of its width and height;
								// a wall from 160 to 210 gives (210 - 160) / 4 = 12 by integer
								// division, so the door spans 172 to 198.
								p[0].x = this.X4[k] + ((this.X3[k] - this.X4[k]) / 4);
								p[0].y = this.Y1[k] + ((this.Y3[k] - this.Y1[k]) / 4);
								p[1].x = this.X3[k] - ((this.X3[k] - this.X4[k]) / 4);
								p[1].y = this.Y2[k] + ((this.Y4[k] - this.Y2[k]) / 4);
								p[2].x = this.X3[k] - ((this.X3[k] - this.X4[k]) / 4);
								p[2].y = this.Y4[k] - ((this.Y4[k] - this.Y3[k]) / 4);
								p[3].x = this.X4[k] + ((this.X3[k] - this.X4[k]) / 4);
								p[3].y = this.Y3[k] + ((this.Y4[k] - this.Y3[k]) / 4);

								drawPolygon(p);
							}
						}
					} else if ((this.gintDoorData[k] & 2) > 0) {
						fillRectangle(this.X4[k], this.Y2[k], this.X3[k] - this.X4[k], this.Y4[k] - this.Y2[k]);

						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							p[0].x = this.X4[k];
							p[0].y = this.Y1[k];
							p[1].x = this.X3[k];
							p[1].y = this.Y2[k];
							p[2].x = this.X3[k];
							p[2].y = this.Y4[k];
							p[3].x = this.X4[k];
							p[3].y = this.Y3[k];

							drawPolygon(p);
						}
					}
				}
				// Left-side walls (bit 8) for the left and centre cells, outermost first, running
				// from near corner X1 to far corner X2.
				for (j = 1; j <= 3; j++) {
					k = i * 5 + j - 5;
					if ((this.gintMapData[k] & 8) > 0) {
						fillRectangle(this.X1[k], this.Y2[k], this.X2[k] - this.X1[k], this.Y4[k] - this.Y2[k]);

						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							p[0].x = this.X1[k];
							p[0].y = this.Y2[k];
							p[1].x = this.X2[k];
							p[1].y = this.Y1[k];
							p[2].x = this.X2[k];
							p[2].y = this.Y3[k];
							p[3].x = this.X1[k];
							p[3].y = this.Y4[k];

							drawPolygon(p);

							if ((this.gintDoorData[k] & 8) > 0) {
								p[0].x = this.X1[k] + ((this.X2[k] - this.X1[k]) / 4);
								p[0].y = this.Y2[k] + ((this.Y4[k] - this.Y2[k]) / 4);
								p[1].x = this.X2[k] - ((this.X2[k] - this.X1[k]) / 4);
								p[1].y = this.Y1[k] + ((this.Y3[k] - this.Y1[k]) / 4);
								p[2].x = this.X2[k] - ((this.X2[k] - this.X1[k]) / 4);
								p[2].y = this.Y3[k] + ((this.Y4[k] - this.Y3[k]) / 4);
								p[3].x = this.X1[k] + ((this.X2[k] - this.X1[k]) / 4);
								p[3].y = this.Y4[k] - ((this.Y4[k] - this.Y3[k]) / 4);

								drawPolygon(p);
							}
						}
					} else if ((this.gintDoorData[k] & 8) > 0) {
						fillRectangle(this.X1[k], this.Y2[k], this.X2[k] - this.X1[k], this.Y4[k] - this.Y2[k]);

						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							p[0].x = this.X1[k];
							p[0].y = this.Y2[k];
							p[1].x = this.X2[k];
							p[1].y = this.Y1[k];
							p[2].x = this.X2[k];
							p[2].y = this.Y3[k];
							p[3].x = this.X1[k];
							p[3].y = this.Y4[k];

							drawPolygon(p);
						}
					}
				}
			}

			//            ' 手前側の２列（k = 11..16）
			for (i = 1; i <= 2; i++) {
				for (j = 1; j <= 3; j++) {
					// k = i*3 + j + 7 gives 11..13 for i = 1 and 14..16 for i = 2.
					k = i * 3 + j + 7;

					if ((this.gintMapData[k] & 1) > 0) {
						fillRectangle(this.X2[k], this.Y1[k], this.X4[k] - this.X2[k], this.Y3[k] - this.Y1[k]);
						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							drawRectangle(this.X2[k], this.Y1[k], this.X4[k] - this.X2[k], this.Y3[k] - this.Y1[k]);
							if ((this.gintDoorData[k] & 1) > 0) {
								// Near-row door inset is i * (20R - (i - 1) * 4R), R being
								// RaitoWidth or RaitoHeight: 20 units for the row one ahead, 2 *
								// 16 = 32 units for the party's row.
								drawRectangle((int) (this.X2[k] + i * (this.RaitoWidth * 20 - (i - 1) * (this.RaitoWidth * 4))),
										(int) (this.Y1[k] + i * (this.RaitoHeight * 20 - (i - 1) * (this.RaitoHeight * 4))),
										(int) ((this.X4[k] - i * (this.RaitoWidth * 20 - (i - 1) * (this.RaitoWidth * 4))) - (this.X2[k] + i * (this.RaitoWidth * 20 - (i - 1) * (this.RaitoWidth * 4)))),
										(int) ((this.Y3[k]) - (this.Y1[k] + i * (this.RaitoHeight * 20 - (i - 1) * (this.RaitoHeight * 4)))));
							}
						}
					} else if ((this.gintDoorData[k] & 1) > 0) {
						fillRectangle(this.X2[k], this.Y1[k], this.X4[k] - this.X2[k], this.Y3[k] - this.Y1[k]);

						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							drawRectangle(this.X2[k], this.Y1[k], this.X4[k] - this.X2[k], this.Y3[k] - this.Y1[k]);
						}
					}
				}

				// Right walls only for the centre and right cells: 13 then 12, and 16 then 15.
				for (j = 3; j >= 2; j--) {
					k = i * 3 + j + 7;
					if ((this.gintMapData[k] & 2) > 0) {

						fillRectangle(this.X4[k], this.Y2[k], this.X3[k] - this.X4[k], this.Y4[k] - this.Y2[k]);

						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							p[0].x = this.X4[k];
							p[0].y = this.Y1[k];
							p[1].x = this.X3[k];
							p[1].y = this.Y2[k];
							p[2].x = this.X3[k];
							p[2].y = this.Y4[k];
							p[3].x = this.X4[k];
							p[3].y = this.Y3[k];

							drawPolygon(p);

							if ((this.gintDoorData[k] & 2) > 0) {
								p[0].x = this.X4[k] + ((this.X3[k] - this.X4[k]) / 4);
								p[0].y = this.Y1[k] + ((this.Y3[k] - this.Y1[k]) / 4);
								p[1].x = this.X3[k] - ((this.X3[k] - this.X4[k]) / 4);
								p[1].y = this.Y2[k] + ((this.Y4[k] - this.Y2[k]) / 4);
								p[2].x = this.X3[k] - ((this.X3[k] - this.X4[k]) / 4);
								p[2].y = this.Y4[k] - ((this.Y4[k] - this.Y3[k]) / 4);
								p[3].x = this.X4[k] + ((this.X3[k] - this.X4[k]) / 4);
								p[3].y = this.Y3[k] + ((this.Y4[k] - this.Y3[k]) / 4);

								drawPolygon(p);
							}
						}
					} else if ((this.gintDoorData[k] & 2) > 0) {
						fillRectangle(this.X4[k], this.Y2[k], this.X3[k] - this.X4[k], this.Y4[k] - this.Y2[k]);
						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							p[0].x = this.X4[k];
							p[0].y = this.Y1[k];
							p[1].x = this.X3[k];
							p[1].y = this.Y2[k];
							p[2].x = this.X3[k];
							p[2].y = this.Y4[k];
							p[3].x = this.X4[k];
							p[3].y = this.Y3[k];

							drawPolygon(p);
						}
					}
				}
				// Left walls only for the left and centre cells: 11 then 12, and 14 then 15.
				for (j = 1; j <= 2; j++) {
					k = i * 3 + j + 7;

					if ((this.gintMapData[k] & 8) > 0) {
						fillRectangle(this.X1[k], this.Y2[k], this.X2[k] - this.X1[k], this.Y4[k] - this.Y2[k]);
						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							p[0].x = this.X1[k];
							p[0].y = this.Y2[k];
							p[1].x = this.X2[k];
							p[1].y = this.Y1[k];
							p[2].x = this.X2[k];
							p[2].y = this.Y3[k];
							p[3].x = this.X1[k];
							p[3].y = this.Y4[k];

							drawPolygon(p);

							if ((this.gintDoorData[k] & 8) > 0) {
								p[0].x = this.X1[k] + ((this.X2[k] - this.X1[k]) / 4);
								p[0].y = this.Y2[k] + ((this.Y4[k] - this.Y2[k]) / 4);
								p[1].x = this.X2[k] - ((this.X2[k] - this.X1[k]) / 4);
								p[1].y = this.Y1[k] + ((this.Y3[k] - this.Y1[k]) / 4);
								p[2].x = this.X2[k] - ((this.X2[k] - this.X1[k]) / 4);
								p[2].y = this.Y3[k] + ((this.Y4[k] - this.Y3[k]) / 4);
								p[3].x = this.X1[k] + ((this.X2[k] - this.X1[k]) / 4);
								p[3].y = this.Y4[k] - ((this.Y4[k] - this.Y3[k]) / 4);

								drawPolygon(p);
							}
						}
					} else if ((this.gintDoorData[k] & 8) > 0) {
						fillRectangle(this.X1[k], this.Y2[k], this.X2[k] - this.X1[k], this.Y4[k] - this.Y2[k]);

						if ((this.gintEventData[k] & MapData.EVENT_DARK) == 0) {
							p[0].x = this.X1[k];
							p[0].y = this.Y2[k];
							p[1].x = this.X2[k];
							p[1].y = this.Y1[k];
							p[2].x = this.X2[k];
							p[2].y = this.Y3[k];
							p[3].x = this.X1[k];
							p[3].y = this.Y4[k];

							drawPolygon(p);
						}
					}
				}
			}
		} else {
			// Blanks the canvas and centres the message across the view horizontally, at half the
			// view height.
			fillRectangle(0, 0, canvas.getWidth(), canvas.getHeight());
			canvas.drawText(DARK_ZOON_MESSAGE, 
					(int) LEFT_MARGIN + ((int) (RaitoWidth * 220f) / 2) - paintDraw.measureText(DARK_ZOON_MESSAGE) / 2f, (int) (RaitoHeight * 220) / 2, paintDraw);
		}

		// Masks everything right of the view and left of LEFT_MARGIN, hiding near-row walls that
		// run past the view, then frames the view.
		fillRectangle((int) (LEFT_MARGIN + RaitoWidth * 220f), 0, (int) (RaitoWidth * 220f), canvas.getHeight());
		fillRectangle(0, 0, (int) (LEFT_MARGIN - 1), canvas.getHeight());
		drawRectangle((int) LEFT_MARGIN, (int) TOP_MARGIN, (int) (RaitoWidth * 220f), (int) (RaitoHeight * 220f));
		// Overlays come after the masks so the masks cannot cover them.
		drawLocate(this.nowLocate);
		drawPartyState();
		drawArrow();
	}

	private void drawArrow() {
		StringBuffer s = new StringBuffer("");
		// Arrow baseline at view height / 1.1; x is the view's centre, 110 units across, minus 20
		// px. With no key pending, s stays empty and an empty string is drawn.
		int y = (int) (RaitoHeight * 220f / 1.1);

		// 0:前 1:右 2:後 3:左
		switch (_KeyCode) {
			case IMainView.KEY_LEFT:
				s = ARROW_LEFT;
				_KeyCode = IMainView.KEY_NONE;
				break;
			case IMainView.KEY_DOWN:
				s = ARROW_BACK;
				_KeyCode = IMainView.KEY_NONE;
				break;
			case IMainView.KEY_UP:
				s = ARROW_FLONT;
				// Successive forward keys alternate the arrow between view height / 1.1 and view
				// height / 1.2.
				if (_KeyFrontFlag) {
					_KeyFrontFlag = false;
				} else {
					y = (int) (RaitoHeight * 220f / 1.2);
					_KeyFrontFlag = true;
				}
				_KeyCode = IMainView.KEY_NONE;
				break;
			case IMainView.KEY_RIGHT:
				s = ARROW_RIGHT;
				_KeyCode = IMainView.KEY_NONE;
				break;
		}

		try {
			canvas.drawText(s.toString(), this.LEFT_MARGIN + this.RaitoWidth * 110 - 20, y, _ArrowPaint);
		} catch (Exception e) {

		}
	}

	private void drawLocate(Locate l) {
		// Shown only when the party's isDirection flag is set; centred on the whole screen width,
		// baseline at (TOP_MARGIN + 15) times RaitoHeight.
		if (party.isDirection()) {

			String t = " X" + l.X + ":Y" + l.Y + ":DIR " + l.Dir;

			canvas.drawText(t,
					this.screenWidth / 2 - this.paintDraw.measureText(t) / 2, (this.TOP_MARGIN + 15) * this.RaitoHeight, paintDraw);
		}
	}

	private void drawPartyState() {
		// Identify and levitate notices stack at offsets 30 and 45, scaled the same way and each
		// centred on the screen width.
		if (party.isIdentfy()) {
			canvas.drawText(Main.getStringByName("is_identify"),
					this.screenWidth / 2 - this.paintDraw.measureText(Main.getStringByName("is_identify")) / 2, (this.TOP_MARGIN + 30) * this.RaitoHeight, paintDraw);
		}
		if (party.isLevitate()) {
			canvas.drawText(Main.getStringByName("is_levitate"),
					this.screenWidth / 2 - this.paintDraw.measureText(Main.getStringByName("is_levitate")) / 2, (this.TOP_MARGIN + 45) * this.RaitoHeight, paintDraw);
		}
	}

	private void fillRectangle(int x, int y, int width, int height) {
		// Converts x, y, width, height into Rect's left, top, right, bottom and fills with the
		// background paint, erasing whatever lies beneath.
		canvas.drawRect(new Rect(x, y, x + width, y + height), super.paintBackGround);
	}

	private void drawRectangle(int x, int y, int width, int height) {
		canvas.drawRect(new Rect(x, y, x + width, y + height), super.paintDrawLine);
	}

	private void drawPolygon(Point[] p) {
		Path path = new Path();

		// Traces the four corners in order and returns to p[0], so the outline closes; drawn with
		// the line paint.
		path.moveTo(p[0].x, p[0].y);
		path.lineTo(p[1].x, p[1].y);
		path.lineTo(p[2].x, p[2].y);
		path.lineTo(p[3].x, p[3].y);
		path.lineTo(p[0].x, p[0].y);

		canvas.drawPath(path, super.paintDrawLine);

	}

	private void checkXY(int i, int xx, int yy, int intDir) {
		// Wraps onto a 20-by-20 grid (0..19) by adding or subtracting 20 once, which covers
		// offsets of at most 3: yy = -2 becomes 18.
		int x = 19;
		int y = 19;

		if (yy < 0) {
			yy += (x + 1);
		}

		if (xx > x) {
			xx -= (x + 1);
		}

		if (yy > y) {
			yy -= (x + 1);
		}

		if (xx < 0) {
			xx += (x + 1);
		}

		// 第　ｚ　層目    ｘ　列目　（black & 15）「列　＊　ここでのintDRの値が方向を示す　＊　自分の方向値　＊ 正負を判　mod 15
		gintEventData[i] = MapData.event[nowLocate.position][nowLocate.floor][xx][yy];

		// 15 is kept as is because 15 times any factor mod 15 is 0, which would drop every wall of
		// the cell.
		if (MapData.map[nowLocate.position][nowLocate.floor][xx][yy] == 15) {
			this.gintMapData[i] = 15;
		} else {
			// Multiplying by 2, 4 or 8 mod 15 rotates the four side bits, since 16 mod 15 is 1:
			// with factor 8, 9 (bits 1 and 8) becomes 72 % 15 = 12 (bits 4 and 8).
			this.gintMapData[i] = ((MapData.map[nowLocate.position][nowLocate.floor][xx][yy]) * intDir) % 15;
		}

		if (MapData.door[nowLocate.position][nowLocate.floor][xx][yy] == 15) {
			this.gintDoorData[i] = 15;
		} else {
			this.gintDoorData[i] = ((MapData.door[nowLocate.position][nowLocate.floor][xx][yy]) * intDir) % 15;
		}
	}
}
