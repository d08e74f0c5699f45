/*
 * Singleton list that holds Men and then Women. It lists their names for a selection box, replaces
 * a player's sex after a choice, and finds a sex by ID. Order matters because changeSex adds one
 * to the chosen index: index 0 gives Men's ID 1, and index 1 gives Women's ID 2.
 */
package com.pelmeren.sex;

import com.pelmeren.character.Player;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class SexList extends ArrayList<ISex> {

	private static final long serialVersionUID = 1L;

	/**
	 * シングルトン
	 */
	private static SexList _List = new SexList();

	private SexList() {
		add(Men.getInstance());
		add(Women.getInstance());
	}

	public static SexList getInstance() {
		return _List;
	}

	/**
	 * 性別のリストを取得する
	 * 
	 * @return 性別のリスト
	 */
	public static ArrayList<String> getListString() {
		ArrayList<String> lst = new ArrayList<String>();
		for (ISex r : _List) {
			lst.add(r.getName());
		}
		return lst;
	}

	/**
	 * プレイヤーの性別を変える
	 * 
	 * @param p
	 *            プレイヤー
	 * @return 正常に進んだ場合はtrue
	 */
	public static boolean changeSex(Player p) {
		boolean result = false;

		ArrayList<String> lst = SexList.getListString();
		int indexSex = SelectBox.show(lst);
		// キャラクターの性別と同じ場合は無視
		if (indexSex != -1 && p.getSex().getName().equals(lst.get(indexSex))) {
			MessageBox.ShowRes("oh");
		} else {
			if (indexSex != -1) {
				// 性別の設定(インデックスを補正)
				p.setSex(SexList.getNewSex(indexSex + 1));
				result = true;
			}
		}
		return result;
	}

	/**
	 * 性別を生成する
	 * 
	 * @param id 生成する性別のID
	 * @return 生成した性別
	 */
	public static ISex getNewSex(int id) {
		// Returns the shared singleton, not a new object, or null when no ID matches.
		for (ISex i:_List){
			if(i.getID()==id){
				return i;
			}
		}
		return null;
	}

}
