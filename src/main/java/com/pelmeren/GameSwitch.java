/*
 * Keeps game-wide progress and settings in static fields: 40 event switches, capped monster and
 * item counters, play time, training results, deepest floor, clear flag and control options. Play
 * time is a stored total plus a start timestamp: getPlayTimeSecond reads the total plus time
 * elapsed since the start without changing anything, while updatePlayTime adds the elapsed time
 * into the total and leaves the start as it is. Settings go out through getTextData as a
 * "KEY=value;" string and come back through setTextData, and switches go out and back as a digit
 * string through getSwitchText and setSwitchText. setInit loads a save by resetting defaults and
 * then applying its text data.
 */
package com.pelmeren;

import com.pelmeren.chronicle.Chronicle;
import com.pelmeren.function.StringFunc;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/** ゲームスイッチクラス */
public class GameSwitch {
	/**
	 * Upper bound for both counters, so they never exceed eight digits.
	 */
	private static final int MAX_COUNT = 99999999;
	private static final boolean _Free = true;
	/* スイッチ */
	private static int[] _EventSwitch = new int[40];
	/* モンスター撃破数 */
	private static int _MonsterCount = 0;
	/* アイテムゲット数 */
	private static int _ItemCount = 0;
	/* プレイ開始時間 */
	private static int _start_time = 0;
	/* プレイ時間(秒) */
	private static int _play_time = 0;
	/* 修行完了ブック名 */
	private static String _IndependentTraining = new String("");
	/* 修行結果 */
	private static String _IndependentTrainingResult = "";
	/* 修行結果テキスト */
	private static String _IndependentTrainingResultText = "";
	/* テキストデータ */
	private static String _TextData = new String("");
	/* 最深到達階数 */
	private static int _MaxFloor = 1;
	/* ゲームクリア */
	private static int _GameClear = 0;
	/* 振動 */
	private static int _Vibrate = 0;
	/* Landscape横向き十字キーレイアウト */
	private static int _KeyLandscapeLayout = 0;
	/* Portrait縦向き十字キーレイアウト */
	private static int _KeyPortraitLayout = 0;
	/* 画面固定 */
	private static int _OrientationHold = 0;

	/**
	 * Shows hours and minutes only, with seconds dropped; for example 3725 seconds gives hours 1
	 * and minutes 2, printed as "01:02" after the label, which is padded through StringFunc to
	 * width 8 with a full-width space.
	 */
	public static StringBuffer getPlayTimeString() {
		StringBuffer _result = new StringBuffer();
		long _time = GameSwitch.getPlayTimeSecond();
		_result.append(StringFunc.padSpaceRight(
				Main.getStringByName("play_time"), 8, "　")
				+ StringFunc.padSpaceLeft(String.valueOf(_time / 3600), 2, "0")
				+ ":"
				+ StringFunc.padSpaceLeft(String
						.valueOf((_time % 3600) / 60), 2, "0"));
		return _result;
	}

	/**
	 * Adds the seconds since the last resetStartTime to the stored total; with a stored 100, a
	 * start of 1000 and a current 1030 it returns 130.
	 */
	public static int getPlayTimeSecond() {
		// Seconds since the epoch, cut to int so the value can be subtracted from _start_time.
		int _time = (int) (System.currentTimeMillis() / 1000);
		return _play_time + (_time - _start_time);
	}

	public static String getItemCountString() {
		return StringFunc.padSpaceRight(
				Main.getStringByName("get_item_count"), 8, "　")
						+ _ItemCount;
	}

	public static String getMonsterCountString() {
		return StringFunc
				.padSpaceRight(
						Main.getStringByName("kill_monster_count"), 8, "　")
						+ _MonsterCount;
	}

	public static int getItemCount() {
		return _ItemCount;
	}

	public static boolean getFree() {
		return true;
	}

	/**
	 * 振動設定
	 * 
	 * @param vibrate
	 */
	public static void setVibrate(int vibrate) {
		_Vibrate = vibrate;
	}

	public static boolean getVibrate() {
		return _Vibrate == 1;
	}

	public static int getOrientationHold() {
		return _OrientationHold;
	}

	public static void setOrientationHold(int orientationHold) {
		_OrientationHold = orientationHold;
	}

	public static int getKeyPortraitLayout() {
		return _KeyPortraitLayout;
	}

	public static void setKeyPortraitLayout(int keyPortraitLayout) {
		_KeyPortraitLayout = keyPortraitLayout;
	}

	public static int getKeyLandscapeLayout() {
		return _KeyLandscapeLayout;
	}

	public static void setKeyLandscapeLayout(int keyLandscapeLayout) {
		_KeyLandscapeLayout = keyLandscapeLayout;
	}

	public static int getMonsterCount() {
		return _MonsterCount;
	}

	/**
	 * The total is clamped rather than rejected, so 99999990 plus 20 stores 99999999.
	 */
	public static void addItemCount(int inc) {
		_ItemCount += inc;
		if (MAX_COUNT < _ItemCount) {
			_ItemCount = MAX_COUNT;
		}
	}

	public static void addMonsterCount(int inc) {
		_MonsterCount += inc;
		if (MAX_COUNT < _MonsterCount) {
			_MonsterCount = MAX_COUNT;
		}
	}

	/**
	 * The parameters share names with the static fields, which is why each assignment is qualified
	 * with GameSwitch.
	 */
	public static void setInit(int _monster_count, int _item_count,
			int _play_time, String _IndependentTraining, String _TextData) {
		GameSwitch._MonsterCount = _monster_count;
		GameSwitch._ItemCount = _item_count;
		// The clock restarts here, so time passed before loading is not added to the loaded play
		// time.
		GameSwitch.resetStartTime();
		GameSwitch._play_time = _play_time;
		GameSwitch._IndependentTraining = _IndependentTraining;
		GameSwitch._TextData = _TextData;
		// Defaults are set before setTextData runs, so a key missing from the text keeps its
		// default while a key present overwrites it.
		GameSwitch._MaxFloor = 1;
		GameSwitch._GameClear = 0;
		GameSwitch._OrientationHold = 0;
		Chronicle.clearData();
		setTextData(GameSwitch._TextData);
	}

	public static void resetStartTime() {
		_start_time = (int) (System.currentTimeMillis() / 1000);
	}

	public static void updatePlayTime() {
		int _time = (int) (System.currentTimeMillis() / 1000);
		_play_time += _time - _start_time;
	}

	public static void clearplay_time() {
		_play_time = 0;
	}

	/**
	 * switchID must be 0 to 39 or the array access throws; only the value 1 counts as on, so any
	 * other value stored through setSwitch reads as off.
	 */
	public static boolean isOn(int switchID) {
		return _EventSwitch[switchID] == 1;
	}

	public static void on(int switchID) {
		_EventSwitch[switchID] = 1;
	}

	public static void off(int switchID) {
		_EventSwitch[switchID] = 0;
	}

	/**
	 * Returns the live array, so writes by the caller change the switches directly.
	 */
	public static int[] getSwitch() {
		return _EventSwitch;
	}

	public static void setSwitch(int switchNum, int value) {
		_EventSwitch[switchNum] = value;
	}

	public static String getIndependentTraining() {
		return GameSwitch._IndependentTraining;
	}

	public static void setIndependentTraining(String bookName) {
		GameSwitch._IndependentTraining = bookName;
	}

	public static void setIndependentTrainingResultText(String text) {
		GameSwitch._IndependentTrainingResultText = text;
	}

	public static String getIndependentTrainingResultText() {
		return GameSwitch._IndependentTrainingResultText;
	}

	/**
	 * Each character must be a decimal digit and the string may be at most 40 characters long;
	 * "101" sets switches 0 and 2 to 1 and switch 1 to 0, and switches past the string's length
	 * keep their values.
	 */
	public static void setSwitchText(String SwitchText) {
		for (int i = 0; i < SwitchText.length(); i++) {
			_EventSwitch[i] = Integer.parseInt(SwitchText.substring(i, i + 1));
		}
	}

	public static void clearSwitchText() {
		for (int i = 0; i < _EventSwitch.length; i++) {
			_EventSwitch[i] = 0;
		}
	}

	/**
	 * Builds one digit per switch, giving 40 characters that setSwitchText reads back, as long as
	 * every switch holds a single digit.
	 */
	public static String getSwitchText() {
		StringBuffer _result = new StringBuffer();
		for (int i = 0; i < _EventSwitch.length; i++) {
			_result.append(_EventSwitch[i]);
		}
		return _result.toString();
	}

	public static int getMaxFloor() {
		return _MaxFloor;
	}

	public static void clearMaxFloor() {
		_MaxFloor = 1;
	}

	/**
	 * Only raises the value: with 5 stored, passing 3 leaves 5.
	 */
	public static void setMaxFloor(int MaxFloor) {
		if (_MaxFloor < MaxFloor) {
			_MaxFloor = MaxFloor;
		}
	}

	public static void setGameClear(int num) {
		_GameClear = num;
	}

	public static int getGameClear() {
		return _GameClear;
	}

	/**
	 * Key names, including the INDEPENDENT_REASULT spelling, must match those tested in
	 * setTextData. A value containing ";" or "=" would be split apart when parsed.
	 */
	public static String getTextData() {
		String _text = "MAX_FLOOR=" + _MaxFloor + ";";
		_text += "WAIT_TYPE=" + MessageBox.getWaitType() + ";";
		_text += "T_RESULT=" + GameSwitch._IndependentTrainingResultText + ";";
		_text += "GAME_CLEAR=" + _GameClear + ";";
		_text += "VIBRATE=" + _Vibrate + ";";
		_text += "KEY_LAYOUT=" + _KeyLandscapeLayout + ";";
		_text += "KEY_LAYOUT_P=" + _KeyPortraitLayout + ";";
		_text += "ORIENTATION_HOLD=" + _OrientationHold + ";";
		_text += "INDEPENDENT_REASULT=" + _IndependentTrainingResult + ";";
		return _text;
	}

	public static void setTextData(String Text) {
		// The \Q and \E markers make ";" and "=" match literally. Empty pieces, such as the one
		// after a trailing ";", are skipped. Unknown keys are ignored, and MONSTER_LIST and
		// ITEM_LIST are matched but change nothing.
		String[] sp = Text.split("\\Q" + ";" + "\\E");

		for (String s : sp) {
			if (0 < s.length()) {
				String[] sp2 = s.split("\\Q" + "=" + "\\E");
				if (sp2[0]
						.equals("MAX_FLOOR")) {
					// Numeric keys need a value after "="; without one, reading sp2[1] throws.
					_MaxFloor = Integer.parseInt(sp2[1]
							.toString());
				} else if (sp2[0]
						.equals("WAIT_TYPE")) {
					MessageBox.setWaitType(Integer
							.parseInt(sp2[1].toString()));
				} else if (sp2[0].equals("VIBRATE")) {
					_Vibrate = Integer.parseInt(sp2[1].toString());
				} else if (sp2[0].equals("KEY_LAYOUT")) {
					_KeyLandscapeLayout = Integer.parseInt(sp2[1]
							.toString());
				} else if (sp2[0].equals("KEY_LAYOUT_P")) {
					_KeyPortraitLayout = Integer.parseInt(sp2[1]
							.toString());
				} else if (sp2[0]
						.equals("ORIENTATION_HOLD")) {
					_OrientationHold = Integer.parseInt(sp2[1]
							.toString());
				} else if (sp2[0].equals("GAME_CLEAR")) {
					_GameClear = Integer
							.parseInt(sp2[1].toString());
				} else if (sp2[0].equals("T_RESULT")) {
					// String.split drops trailing empty strings, so "T_RESULT=" yields one element
					// and the text becomes "".
					GameSwitch._IndependentTrainingResultText = 1 < sp2.length ? sp2[1] : "";
				} else if (sp2[0]
						.equals("INDEPENDENT_REASULT")) {
					// An empty INDEPENDENT_REASULT keeps the earlier result, unlike T_RESULT,
					// which is cleared.
					if (1 < sp2.length) {
						_IndependentTrainingResult = sp2[1]
								.toString();
					}
				} else if (sp2[0]
						.equals("MONSTER_LIST")) {
				} else if (sp2[0]
						.equals("ITEM_LIST")) {
				}
			}
		}
	}

	public static String getIndependentTrainingResult() {
		return _IndependentTrainingResult;
	}

	public static void setIndependentTrainingResult(
			String IndependentTrainingResult) {
		GameSwitch._IndependentTrainingResult = IndependentTrainingResult;
	}
}
