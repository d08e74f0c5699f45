/*
 * Records which cells of an 11-floor, 20×20 maze have been visited and draws them as a scaled grid
 * with wall and door marks. memoryAutoMap marks cells and clearAutoMap wipes them, while
 * setAutoMapText and getAutoMapText convert the marks to and from a 4400-character string. Show
 * stores the location to display, blocks until a key press, then restores the previous focus. draw
 * relies on the cell sizes set in init and reads walls, doors and events from MapData for the
 * stored location.
 */
package com.pelmeren.window;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.pelmeren.Locate;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.map.MapData;

/**
 * オートマッピングを行う
 */
public class AutoMapBox extends WindowBase
{
	private static AutoMapBox _box = new AutoMapBox();
	/**
	 * Door tick offsets are given in unscaled pixels within a 16-pixel cell. Ticks sit 6 and 12
	 * pixels along a wall and reach 4 pixels to either side of it.
	 */
	private static final int DOOR_START = 6;
	private static final int DOOR_END = 12;
	private static final int DOOR_LENGTH = 4;
	// マップの階数
	private final static int FLOOR_COUNT = 11;
	/**
	 * draw reads position, floor and X/Y from this location, and each Show call replaces it.
	 */
	private Locate _nowLocate = new Locate();

	private static final int MAZE_MAP_WIDTH = 20;
	private static final int MAZE_MAP_HEIGHT = 20;
	/**
	 * This is the unscaled edge of one cell. init multiplies it by raitoWidth for both _CWidth and
	 * _CHeight, so cells stay square in either orientation.
	 */
	private static int WALL_WIDTH = 16;
	private static int _CWidth;
	private static int _CHeight;
	private static int _DoorS;
	private static int _DoorE;
	private static int _DoorL;
	private static final int FONT_SIZE=14;

	/**
	 * Visited flags are indexed [floor][x][y]. Every method here sets _floor and _door together,
	 * and draw needs both to be true.
	 */
	private static boolean[][][] _floor = new boolean[FLOOR_COUNT][MAZE_MAP_WIDTH][MAZE_MAP_HEIGHT];
	private static boolean[][][] _door = new boolean[FLOOR_COUNT][MAZE_MAP_WIDTH][MAZE_MAP_HEIGHT];
	
	private Paint mapPaint=new Paint();

	public static AutoMapBox getInstance()
	{
		return _box;
	}
	
	/**
	 * コンストラクタ
	 */
	private AutoMapBox()
	{
		// コマンドキーを設定
		commandKey = COMMAND_KEY.AutoMap;

		mapPaint.setTypeface(Typeface.MONOSPACE);
		mapPaint.setColor(Color.WHITE);
		mapPaint.setStyle(Paint.Style.STROKE);
		mapPaint.setAntiAlias(false);
	}

	/*
	 * 素材テキストからオートマップ情報をセットする
	 */
	public static void setAutoMapText(StringBuffer s)
	{
		// Reads one character per cell in floor, x, y order, matching getAutoMapText. Any
		// character other than "1" clears the cell, and a string shorter than 4400 characters
		// makes substring throw.
		int i = 0;
		for (int z = 0; z < FLOOR_COUNT; z++)
		{
			for (int x = 0; x < MAZE_MAP_WIDTH; x++)
			{
				for (int y = 0; y < MAZE_MAP_HEIGHT; y++)
				{
					if (s.substring(i, i + 1).equals("1"))
					{
						_floor[z][x][y] = true;
						_door[z][x][y] = true;
					}
					else
					{
						_floor[z][x][y] = false;
						_door[z][x][y] = false;
					}
					i++;
				}
			}
		}
	}

	/*
	 * オートマップ情報からテキストを得ます。
	 */
	public static StringBuilder getAutoMapText()
	{
		// Only _floor is written, which is enough because both arrays always hold the same values.
		// The result has 11 × 20 × 20 = 4400 characters.
		StringBuilder s = new StringBuilder();
		for (int z = 0; z < FLOOR_COUNT; z++)
		{
			for (int x = 0; x < MAZE_MAP_WIDTH; x++)
			{
				for (int y = 0; y < MAZE_MAP_HEIGHT; y++)
				{
					if (_floor[z][x][y])
					{
						s.append("1");
					}
					else
					{
						s.append("0");
					}
				}
			}
		}
		return s;
	}

	/*
	 * オートマップ情報を記憶します
	 */
	public static void memoryAutoMap(Locate l)
	{
		// The locate must hold a floor from 0 to 10 and X and Y from 0 to 19, or the array access
		// throws.
		_floor[l.floor][l.X][l.Y] = true;
		_door[l.floor][l.X][l.Y] = true;
	}

	/*
	 * オートマップ情報を消去します
	 */
	public static void clearAutoMap()
	{
		for (int z = 0; z < FLOOR_COUNT; z++)
		{
			for (int x = 0; x < MAZE_MAP_WIDTH; x++)
			{
				for (int y = 0; y < MAZE_MAP_HEIGHT; y++)
				{
					_floor[z][x][y] = false;
					_door[z][x][y] = false;
				}
			}
		}

	}

	public static void Show(Locate _newLocate)
	{
		// 2、エリアのデータを反映
		_box._nowLocate = _newLocate;
		// 3、古いエリア情報を保存
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		// 4、エリアを表示
		MainWindow.showWindow(COMMAND_KEY.AutoMap);
		// 5、ループが終わるのを待つ
		MainView.key=IMainView.KEY_NONE;
		// This blocks the calling thread until code outside this method changes MainView.key. The
		// earlier reset keeps a leftover key from closing the map immediately.
		while(MainView.key == IMainView.KEY_NONE){
			ThreadSleep.sleepNormal();
		}
		// The key is cleared again so the key that closed the map does not stay set afterwards.
		MainView.key=IMainView.KEY_NONE;// フーカスを抜ける
		// 6、エリアを非表示
		_box.setVisible(false);
		// 7、前のエリアのフーカス
		_box.lostFoucs();
		MainWindow.getInstance().setFoucsWindow(b);
		MainWindow.getInstance().draw();
	}

	/**
	 * 初期化
	 */
	@Override
	public void init()
	{
		// The cell sizes must be computed before setOrientationLocation, because the frame is
		// measured in cells.
		super.init();
		_CWidth = (int)(WALL_WIDTH * raitoWidth);
		_CHeight = (int)(WALL_WIDTH * raitoWidth);
		setOrientationLocation();
		_DoorS = (int)(DOOR_START * raitoWidth);
		_DoorE = (int)(DOOR_END * raitoWidth);
		_DoorL = (int)(DOOR_LENGTH * raitoWidth);
		fontSize = (int)(FONT_SIZE * raitoWidth);
		
		mapPaint.setTextSize(fontSize);
	}
	
	@Override
	protected void setOrientationLocation(){
		if(orientation == Configuration.ORIENTATION_PORTRAIT){
			leftOrigin=(int) ((10) * raitoWidth);
			topOrigin = (int) (75 * raitoHeight);
		}else{
			leftOrigin = (int) ((150) * raitoWidth);
			topOrigin=(int) ((75) * raitoHeight);
		}
		// The frame spans 23 cells each way, enough for two label columns, a label row, the 20×20
		// grid starting at column 2 and row 1, and the location line beneath it.
		frame.set(
				leftOrigin, 
				topOrigin,
				leftOrigin + (_CWidth * 23),
				topOrigin + (_CHeight * 23));
	}
	
	
	//--------------------------------------
	// エリア間の線描画


	private void drawLine(int x1,int y1,int x2,int y2)
	{
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		canvas.drawPath(path, mapPaint);
	}

	/**
	 * 四角形を描く
	 * 
	 * @param canvas
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	protected void FillRectangleGlay(Canvas canvas, int x, int y, int width, int height)
	{
		// The STROKE style means only a dark gray outline is drawn, not a filled area.
		Paint p = new Paint();
		p.setColor(Color.rgb(30, 30, 30));
		p.setStyle(Paint.Style.STROKE);

		p.setAntiAlias(false);

		canvas.drawRect(new Rect(x, y, x + width, y + height), p);
	}

	/**
	 * 描画
	 */
	@Override
	public void draw()
	{
		super.draw();
		if(isVisible == false){
			return;
		}
		
			// position picks the first index into every MapData array. floor picks the second
			// index and also the _floor/_door layer.
			int pos = _nowLocate.position;
			int z = _nowLocate.floor;
			int[][][][] intMap=MapData.map;
			int[][][][] intDoor=MapData.door;// 通路の向き
			int[][][][] intEvent=MapData.event;// イベント
			for (int i = 0; i < MAZE_MAP_WIDTH; i++)
			{
				// A row label's baseline sits on the bottom edge of map row i. A column label's
				// baseline sits on the grid's top edge, just above column i.
				canvas.drawText("" + i, frame.left + (_CWidth), frame.top + (_CHeight * (i + 2)), mapPaint);
				canvas.drawText("" + i, frame.left + (_CWidth * (i + 2)), frame.top + (_CHeight), mapPaint);
			}
			canvas.drawText(_nowLocate.getLocateString(), frame.left + (_CWidth), frame.top + (_CHeight * 22), mapPaint);
			// 描画済みを背景色にする
		
			int x;
			int y;
			int xx;
			int yy;
			// The first pass outlines all 400 cells in dark gray; the second draws over them.
			for (x = 0; x < MAZE_MAP_WIDTH; x++)
			{
				for (y = 0; y < MAZE_MAP_HEIGHT; y++)
				{
					xx = frame.left + (_CWidth * (x + 2));
					yy = frame.top + (_CHeight * (y + 1));
					FillRectangleGlay(canvas, xx, yy, _CWidth, _CHeight);
				}
			}
		
			for (x = 0; x < MAZE_MAP_WIDTH; x++)
			{
				for (y = 0; y < MAZE_MAP_HEIGHT; y++)
				{
					xx = frame.left + (_CWidth * (x + 2));
					yy = frame.top + (_CHeight * (y + 1));
					// A cell counts as explored only when both flags are set; the
					// non-short-circuit & gives the same result as && for booleans. Explored cells
					// are filled and checked for walls with bits 1 north, 2 east, 4 south and 8
					// west.
					if (_floor[z][x][y] & _door[z][x][y])
					{
						// Cells flagged EVENT_DARK get the same white-then-gray outline as cells
						// never visited, so on the map they look exactly like unvisited ones.
						if ((intEvent[pos][z][x][y]&MapData.EVENT_DARK)>0)
						{
							canvas.drawRect(xx, yy, _CWidth + xx, _CHeight + yy, mapPaint);
							// 描画済みを背景色にする
							FillRectangleGlay(canvas, xx, yy, _CWidth, _CHeight);
							
						}
						else
						{
							// エリアを塗る
							FillRectangleRoom(xx, yy, _CWidth, _CHeight);
							// 北
							drawRoom(intMap[pos][z][x][y], intDoor[pos][z][x][y], 1,
									xx + 1, yy + 1, _CWidth + xx - 1, yy + 1,
									xx + _DoorS, yy - _DoorL,
									xx + _DoorS, yy + _DoorL,
									xx + _DoorE, yy - _DoorL, xx + _DoorE, yy + _DoorL);
							//東
							drawRoom(intMap[pos][z][x][y], intDoor[pos][z][x][y], 2,
									_CWidth + xx - 1, yy + 1, _CWidth + xx - 1, _CHeight + yy - 1, 
									_CWidth + xx - _DoorL, yy + _DoorS,
									_CWidth + xx + _DoorL, yy + _DoorS,
									_CWidth + xx - _DoorL, yy + _DoorE,
									_CWidth + xx + _DoorL, yy + _DoorE);
							// 南
							drawRoom(intMap[pos][z][x][y], intDoor[pos][z][x][y], 4,
									xx + 1, _CHeight + yy - 1, _CWidth + xx - 1, _CHeight + yy - 1,
									xx + _DoorS, _CHeight + yy - _DoorL, xx + _DoorS, _CHeight + yy + _DoorL,
									xx + _DoorE, _CHeight + yy - _DoorL, xx + _DoorE, _CHeight + yy + _DoorL);
							// 西
							drawRoom(intMap[pos][z][x][y], intDoor[pos][z][x][y], 8,
									xx + 1, yy + 1, xx + 1, _CHeight + yy - 1,
									xx - _DoorL, yy + _DoorS,
									xx + _DoorL, yy + _DoorS, xx - _DoorL, yy + _DoorE, xx + _DoorL, yy + _DoorE);
						}
					}
					else
					{
						canvas.drawRect(xx, yy, _CWidth + xx, _CHeight + yy, mapPaint);
						// 描画済みを背景色にする
						FillRectangleGlay(canvas, xx, yy, _CWidth, _CHeight);
					}
				}
			}
			// The star's x is the cell's left edge and its baseline is row Y+2, the cell's bottom
			// edge, so the mark sits inside the current cell.
			xx = frame.left + (_CWidth * (_nowLocate.X + 2));
			yy = frame.top + (_CHeight * (_nowLocate.Y + 2));
			canvas.drawText(Main.getStringByName("star"), xx, yy, mapPaint);
	}

	/**
	 * マスの壁と扉を描画
	 * 
	 * @param intMap
	 * @param intDoor
	 * @param intDir
	 * @param intWX1
	 * @param intWY1
	 * @param intWX2
	 * @param intWY2
	 * @param intDX1
	 * @param intDY1
	 * @param intDX2
	 * @param intDY2
	 * @param intDX3
	 * @param intDY3
	 * @param intDX4
	 * @param intDY4
	 */
	private void drawRoom(int intMap,int intDoor, int intDir, int intWX1, int intWY1, int intWX2, int intWY2,
			int intDX1, int intDY1, int intDX2, int intDY2, int intDX3, int intDY3, int intDX4, int intDY4)
	{
		// A set map bit draws the wall, inset one pixel inside the cell, plus two door ticks when
		// the door bit is also set. A door bit without a map bit draws only the wall line. With
		// intMap 5 and intDoor 3, north gets a wall and ticks, east a plain line, south a plain
		// wall and west nothing.
		if ((intMap & intDir) > 0)
		{
			drawLine(intWX1, intWY1, intWX2, intWY2);
			// 扉あり
			if ((intDoor & intDir) > 0)
			{
				drawLine(intDX1, intDY1, intDX2, intDY2);
				drawLine(intDX3, intDY3, intDX4, intDY4);
			}
		}
		else
		{// 扉あり
			if ((intDoor & intDir) > 0)
			{
				drawLine(intWX1, intWY1, intWX2, intWY2);
			}
		}
	}

	/**
	 * エリア内の描画
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	private void FillRectangleRoom(int x, int y, int width, int height)
	{
		// Explored cells are filled in a lighter gray (64) than the outline gray (30).
		Paint p = new Paint();
		p.setColor(Color.rgb(64, 64, 64));
		p.setStyle(Paint.Style.FILL);

		canvas.drawRect(new Rect(x, y, x + width, y + height), p);
	}
}
