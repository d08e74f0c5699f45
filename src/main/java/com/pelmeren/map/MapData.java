/*
 * Loads the maze from a comma-separated asset into three static arrays that every caller shares,
 * then answers movement and cell-property queries against them. LoadMapData must run before any
 * query; until then every cell reads 0, so no walls exist and every property check passes. Each
 * query first checks isInMap, so an out-of-range Locate gives false instead of an index exception.
 * Walls and doors use the same bit per direction, so one bit tests both arrays.
 */
package com.pelmeren.map;

import android.content.Context;

import com.pelmeren.Locate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 迷宮データ。各配列は [position][floor][X][Y] で、position 0 は城、1 は迷宮、floor 0..10、X/Y 0..19。
 * map(壁)と door(扉)のビットは 1 北, 2 東, 4 南, 8 西。
 */
public class MapData {
	private static final int POSITION_COUNT = 2;
	private static final int FLOOR_COUNT = 11;
	private static final int SIZE = 20;

	/**
	 * event のビット
	 */
	public static final int EVENT_DARK = 1;
	public static final int EVENT_ANTI_MAGIC = 2;
	public static final int EVENT_NO_TELEPORT = 4;
	public static final int EVENT_NO_AUTO_MAP = 8;
	public static final int EVENT_STONE = 16;

	public static int[][][][] map = new int[POSITION_COUNT][FLOOR_COUNT][SIZE][SIZE];
	public static int[][][][] door = new int[POSITION_COUNT][FLOOR_COUNT][SIZE][SIZE];
	public static int[][][][] event = new int[POSITION_COUNT][FLOOR_COUNT][SIZE][SIZE];
	/**
	 * True for each position and floor that had at least one row in the file; isTeleport needs it
	 * because cells of an unlisted floor read 0, just like open floor.
	 */
	private static boolean[][] floorRows = new boolean[POSITION_COUNT][FLOOR_COUNT];

	/**
	 * "map.dat" を読み込む。1行1マスで position,floor,x,y,wall,door,event。
	 * 書かれていないマスは 0 (壁・扉・イベントなし) のまま。
	 */
	public static void LoadMapData(Context c) {
		try {
			InputStream fileInputStream = c.getAssets().open("map.dat");
			BufferedReader in = new BufferedReader(new InputStreamReader(
					fileInputStream, "Shift_JIS"));
			String readString;
			while ((readString = in.readLine()) != null) {
				// A line with fewer than seven fields throws ArrayIndexOutOfBoundsException and a
				// non-number throws NumberFormatException; the IOException catch handles neither.
				String[] d = readString.split("\\Q,\\E");
				int p = Integer.parseInt(d[0]);
				int f = Integer.parseInt(d[1]);
				int x = Integer.parseInt(d[2]);
				int y = Integer.parseInt(d[3]);
				// A later row for the same cell overwrites an earlier one, and loading twice
				// writes over what is there without clearing other cells.
				map[p][f][x][y] = Integer.parseInt(d[4]);
				door[p][f][x][y] = Integer.parseInt(d[5]);
				event[p][f][x][y] = Integer.parseInt(d[6]);
				floorRows[p][f] = true;
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
	}

	/**
	 * 位置が配列の範囲内か
	 */
	private static boolean isInMap(Locate l) {
		return 0 <= l.position && l.position < POSITION_COUNT
				&& 0 <= l.floor && l.floor < FLOOR_COUNT
				&& 0 <= l.X && l.X < SIZE
				&& 0 <= l.Y && l.Y < SIZE;
	}

	private static int getEvent(Locate l) {
		return event[l.position][l.floor][l.X][l.Y];
	}

	/**
	 * 前に進めるか。key は使わない。壁がないか扉があれば進める。
	 */
	public static boolean isFrontMove(Locate l, int key) {
		if (!isInMap(l))
			return false;
		int bit;
		switch (l.Dir) {
		case 北:
			bit = 1;
			break;
		case 東:
			bit = 2;
			break;
		case 南:
			bit = 4;
			break;
		case 西:
			bit = 8;
			break;
		default:
			return false;
		}
		// Example: a cell with map 5 (north and south walls) facing east tests bit 2, and 5 & 2 is
		// 0, so the move is allowed; facing north, 5 & 1 is 1, so the move passes only if the door
		// value also has bit 1.
		return (map[l.position][l.floor][l.X][l.Y] & bit) == 0
				|| (door[l.position][l.floor][l.X][l.Y] & bit) != 0;
	}

	/**
	 * 石の中か。範囲外は false。
	 */
	public static boolean isInStone(Locate l) {
		return isInMap(l) && (getEvent(l) & EVENT_STONE) != 0;
	}

	/**
	 * テレポート先として有効か。迷宮の 1..10 階で map.dat に行のある階、テレポート不可でないこと。石の中は拒まない。
	 */
	public static boolean isTeleport(Locate l) {
		return isInMap(l) && 1 <= l.floor && floorRows[l.position][l.floor] && (getEvent(l) & EVENT_NO_TELEPORT) == 0;
	}

	/**
	 * 呪文が使えるか。範囲外は false。
	 */
	public static boolean isSpell(Locate l) {
		return isInMap(l) && (getEvent(l) & EVENT_ANTI_MAGIC) == 0;
	}

	/**
	 * オートマップが使えるか。範囲外は false。
	 */
	public static boolean isAutoMap(Locate l) {
		return isInMap(l) && (getEvent(l) & EVENT_NO_AUTO_MAP) == 0;
	}
}
