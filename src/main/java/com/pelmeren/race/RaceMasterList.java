/*
 * Singleton master list of races held in the FixedList map. It lists race names for a selection
 * box, replaces a player's race after a choice, and finds a race by ID. changeRace turns the
 * chosen index into an ID by adding one, so this works only if race IDs start at 1 and follow the
 * map's iteration order.
 */
package com.pelmeren.race;

import com.pelmeren.character.Player;
import com.pelmeren.fixdata.FixedList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class RaceMasterList extends FixedList {

	/**
	 * シングルトン
	 */
	private static RaceMasterList _List = new RaceMasterList();

	private RaceMasterList() {
		className = "com.pelmeren.race.Race";
	}

	public static RaceMasterList getInstance() {
		return _List;
	}

	/**
	 * 種族のリストを取得する
	 * 
	 * @return 種族のリスト
	 */
	public static ArrayList<String> getListString() {
		ArrayList<String> lst = new ArrayList<String>();
		for (Map.Entry<Integer, IFixData> r : _List.entrySet()) {
			lst.add(((Race) r.getValue()).getName());
		}
		return lst;
	}

	/**
	 * プレイヤーの種族を変える
	 * 
	 * @param p
	 *            プレイヤー
	 * @return 正常に進んだ場合はtrue
	 */
	public static boolean changeRace(Player p) {
		boolean result = false;

		ArrayList<String> lst = RaceMasterList.getListString();
		// An index of -1 counts as no choice: no message is shown, the race stays the same and
		// false is returned.
		int indexRace = SelectBox.show(lst);
		// キャラクターの種族と同じ場合は無視
		if (indexRace != -1 && p.getRace().getName().equals(lst.get(indexRace))) {
			MessageBox.ShowRes("oh");
		} else {
			if (indexRace != -1) {
				// 種族の設定(インデックスを補正)
				p.setRace(RaceMasterList.getNewRace(indexRace + 1));
				result = true;
			}
		}
		return result;
	}

	/**
	 * 種族を生成する
	 * 
	 * @param id
	 *            生成する種族ID
	 * @return 種族
	 */
	public static Race getNewRace(int id) {
		// This is a linear scan by getID rather than a key lookup. It returns the instance already
		// held in the list, not a new object, and returns null when no ID matches.
		for (Iterator<Integer> i = _List.keySet().iterator(); i
				.hasNext();) {
			Race r = (Race) _List.get(i.next());
			if (r.getID() == id) {
				return r;
			}
		}
		return null;
	}

}
