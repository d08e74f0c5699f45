package com.pelmeren.point;

import java.util.ArrayList;

/**
 * MP リスト
 */
public class MagicPointList extends ArrayList<MagicPoint> {

	/**
	 * レベルごとのMP数
	 */
	private final int LV_COUNT = 7;

	/**
	 * MPタイプ数
	 */
	private final int TYPE_COUNT = 3;

	/**
	 * MagicPointList コンストラクタ
	 */
	public MagicPointList() {
		// スペル数ループ
		for (int i = 0; i < LV_COUNT * TYPE_COUNT; i++) {
			// 21 entries in type-major order, so an entry's index is type * 7 + level.
			add(new MagicPoint());
		}
	}

	/**
	 * 全快させる
	 */
	public void healFull() {
		for (MagicPoint i : this) {
			i.healFull();
		}
	}

	/**
	 * 指定するレベルにスペルポイントが存在するかチェック
	 * 
	 * @param intType
	 *            魔法のタイプ
	 * @param intLV
	 *            魔法のレベル
	 * @return スペルあり
	 */
	public boolean existMp(int intType, int intLV) {
		// intType must be 0..2 and intLV 0..6. For example, type 1 and level 2 read index 9.
		// Anything else reads the wrong entry or throws.
		boolean result = get(intType * LV_COUNT + intLV).getValue() > 0;
		// スペルありだったら
		if (result) {
			return true;
		}
		return result;
	}

	/**
	 * スペルポイントを減らす（1引く）
	 * 
	 * @param intType
	 *            魔法のタイプ
	 * @param intLV
	 *            魔法のレベル
	 */
	public void decMp(int intType, int intLV) {
		get(intType * LV_COUNT + intLV).heal(-1);
	}

	/**
	 * セーブ用文字列の取得
	 * 
	 * @return セーブ用文字列
	 */
	public String getSaveText() {
		StringBuffer s = new StringBuffer();
		for (MagicPoint i : this) {
			// Each entry writes its current value, then its max, each quoted and followed by a
			// comma. This gives 21 pairs in index order.
			s.append("'" + i.getValue() + "','" + i.getMax() + "',");
		}
		return s.toString();
	}

	/**
	 * 魔法使い用のMP
	 * 
	 * @return 魔法使い用のMP
	 */
	public String getWizardMPString() {

		// Type 0 occupies indexes 0..6. Each level's value ends with "/".
		StringBuilder _result = new StringBuilder();

		_result.append("W:");

		// レベルループ
		for (int i = 0; i < LV_COUNT; i++) {
			// MP
			_result.append(String.valueOf(get(i).getValue()) + "/");
		}
		return _result.toString();

	}

	/**
	 * 僧侶用のMP
	 * 
	 * @return 僧侶用のMP
	 */
	public String getPristMPString() {

		// Type 1 occupies indexes 7..13.
		StringBuilder _result = new StringBuilder();

		_result.append("P:");

		// レベルループ
		for (int i = LV_COUNT; i < LV_COUNT * (TYPE_COUNT - 1); i++) {
			// MP
			_result.append(String.valueOf(get(i).getValue()) + "/");
		}

		return _result.toString();

	}

	/**
	 * アルケミイスト用のMP
	 * 
	 * @return アルケミイスト用のMP
	 */
	public String getAlchemyistMPString() {

		// Type 2 occupies indexes 14..20.
		StringBuilder _result = new StringBuilder();

		_result.append("A:");

		// レベルループ
		for (int i = LV_COUNT * (TYPE_COUNT - 1); i < LV_COUNT * TYPE_COUNT; i++) {
			// MP
			_result.append(String.valueOf(get(i).getValue()) + "/");
		}

		return _result.toString();
	}

}
