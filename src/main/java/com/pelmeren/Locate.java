/*
 * Holds a map position (position, floor, X, Y) and a facing, and changes them by stepping, turning
 * and teleporting. MoveFront saves the old coordinates in bX and bY so that moveBack can restore
 * them. Teleport, Teleporter, SetCastle and SetStartPosition reset that backup to the new spot.
 * Teleporter tries random coordinates and keeps them only if MapData.isTeleport accepts them.
 * Teleport also reports the floor to GameSwitch.setMaxFloor.
 */
package com.pelmeren;

import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.map.MapData;

/** 位置情報クラス */
public class Locate {
	/* **************************************** */
	/* 定数 */
	/* **************************************** */
	/**
	 * 幅
	 */
	public final int WIDTH = 19;
	/**
	 * 高さ
	 */
	public final int HEIGHT = 19;
	/**
	 * 方角
	 */
	public enum DIRECTION {
		/**
		 * 全方向 matches any facing in IsSameLocate, and none of the turn methods has a case for it,
		 * so it stays unchanged when turning.
		 */
		北, 東, 南, 西, 全方向,
	}

	/* **************************************** */
	/* 変数 */
	/* **************************************** */
	public int position = 0;
	/**
	 * 階数
	 */
	public int floor = 0;
	/**
	 * X座標
	 */
	public int X = 0;
	/**
	 * Y座標
	 */
	public int Y = 0;
	/**
	 * バックアップ_X座標
	 */
	private int bX = 0;
	/**
	 * バックアップ_Y座標
	 */
	private int bY = 0;
	/**
	 * 方角
	 */
	public DIRECTION Dir = DIRECTION.北;

	/* **************************************** */
	/* コンストラクタ */
	/* **************************************** */
	public Locate() {

	}

	public Locate(int newPosition, int newFloor, int newX, int newY) {
		position = newPosition;
		floor = newFloor;
		X = newX;
		Y = newY;
	}

	/**
	 * 位置が同じか判定（位置と方向）
	 * 
	 * @param l
	 *            位置を判定する位置情報
	 * @return true:同じ false:異なる
	 */
	public boolean IsSameLocate(Locate l) {
		boolean ret = false;

		// If either side faces 全方向, the facing is ignored and only the position is compared.
		if (Dir != DIRECTION.全方向 && l.Dir != DIRECTION.全方向) {
			ret = l.position == this.position
					& l.floor == this.floor
					& l.X == this.X
					& l.Y == this.Y
					& l.Dir == this.Dir;
		} else {
			ret = IsSamePosition(l);
		}

		return ret;
	}

	/**
	 * 位置が同じか判定（位置のみ）
	 * 
	 * @param l
	 *            位置を判定する位置情報
	 * @return true:同じ false:異なる
	 */
	public boolean IsSamePosition(Locate l) {
		return l.position == this.position & l.floor == this.floor
				& l.X == this.X
				& l.Y == this.Y;
	}

	/**
	 * 位置の文字列を取得
	 * 
	 * @return 位置の文字列
	 */
	public String getLocateString() {
		return Main.getFormattedText("now_location", floor,
				X, Y);
	}

	/**
	 * テレポーター
	 */
	public void Teleporter() {
		bX = X;
		bY = Y;
		// The candidate coordinates are written into this object before the check because
		// MapData.isTeleport is given this object.
		X = Dice.getValue(1, 19, -1);
		Y = Dice.getValue(1, 19, -1);
		if (!MapData.isTeleport(this)) {
			X = bX;
			Y = bY;
		}
		// The backup is set to the final coordinates so that moveBack does not undo the jump.
		bX = X;
		bY = Y;
	}

	/**
	 * テレポート
	 * 
	 * @param newLocate
	 *            移動する新しい場所
	 */
	public void Teleport(Locate newLocate) {
		position = newLocate.position;
		floor = newLocate.floor;
		X = newLocate.X;
		Y = newLocate.Y;
		bX = X;
		bY = Y;
		// setMaxFloor only raises the deepest floor, so moving to a shallower floor leaves it
		// unchanged.
		GameSwitch.setMaxFloor(floor);
	}

	/**
	 * 城に移動
	 */
	public void SetCastle() {
		position = 0;
		floor = 0;
		X = 0;
		Y = 0;
		bX = X;
		bY = Y;
		Dir = DIRECTION.南;
	}

	/**
	 * スタート位置にセット
	 */
	public void SetStartPosition() {
		position = 1;
		floor = 1;
		X = 0;
		Y = 0;
		bX = X;
		bY = Y;
		Dir = DIRECTION.南;
	}

	/**
	 * 直前のマスに戻る
	 */
	public void moveBack() {
		X = bX;
		Y = bY;
	}

	/**
	 * 前のマスに移動
	 */
	public void MoveFront() {
		bX = X;
		bY = Y;
		// Steps wrap around: going north from Y 0 gives Y 19, and going south from Y 19 gives Y 0,
		// with X wrapping the same way. Facing 全方向 matches no case, so the coordinates stay put
		// even though the backup was refreshed.
		switch (Dir) {
		case 北:
			if (this.Y == 0) {
				this.Y = 19;
			} else {
				this.Y--;
			}
			break;
		case 南:
			if (this.Y == 19) {
				this.Y = 0;
			} else {
				this.Y++;
			}
			break;
		case 西:
			if (this.X == 0) {
				this.X = 19;
			} else {
				this.X--;
			}
			break;
		case 東:
			if (this.X == 19) {
				this.X = 0;
			} else {
				this.X++;
			}
			break;
		}
	}

	/**
	 * 右を向く
	 */
	public void TurnRight() {
		// Rotates clockwise through 北, 東, 南, 西.
		switch (Dir) {
		case 北:
			Dir = DIRECTION.東;
			break;
		case 東:
			Dir = DIRECTION.南;
			break;
		case 南:
			Dir = DIRECTION.西;
			break;
		case 西:
			Dir = DIRECTION.北;
			break;
		}
	}

	/**
	 * 左を向く
	 */
	public void TurnLeft() {
		switch (Dir) {
		case 北:
			Dir = DIRECTION.西;
			break;
		case 東:
			Dir = DIRECTION.北;
			break;
		case 南:
			Dir = DIRECTION.東;
			break;
		case 西:
			Dir = DIRECTION.南;
			break;
		}
	}

	/**
	 * 後ろを向く
	 */
	public void TurnBack() {
		switch (Dir) {
		case 北:
			Dir = DIRECTION.南;
			break;
		case 東:
			Dir = DIRECTION.西;
			break;
		case 南:
			Dir = DIRECTION.北;
			break;
		case 西:
			Dir = DIRECTION.東;
			break;
		}
	}
}
