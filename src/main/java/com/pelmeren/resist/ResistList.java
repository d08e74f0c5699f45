package com.pelmeren.resist;

import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.mainview.Main;

import java.util.ArrayList;

public class ResistList extends ArrayList<Resist> {

	/**
	 * RESIST and NORMAL are both 0. VOID, DRIN and REFREX are lower bounds on the summed value.
	 */
	public static final int RESIST = 0;
	public static final int NORMAL = 0;
	public static final int VOID = 100;
	public static final int DRIN = 200;
	public static final int REFREX = 400;

	/**
	 * 無効化を追加する
	 * 
	 * @param newResist
	 *            追加対象無効化
	 */
	public void addResist(Resist newResist) {
		// 既存の中に同じものがないか検索
		for (Resist r : this) {
			// 同じものがある場合は割合のみを加える
			if (r.getElement().getID() == newResist.getElement().getID()) {
				// The existing entry is mutated. New entries are added as copies, so merges via
				// addList leave the source list's objects unchanged.
				r.addValue(newResist.getValue());
				// 追加せずに処理を返す
				return;
			}
		}
		// 既存に同じものがない場合のみ追加
		add(new Resist(newResist.getElement(), newResist.getValue()));
	}

	/**
	 * 無効化に指定する属性の無効化割合が0かどうかを取得
	 * 
	 * @param id
	 *            属性
	 * @return 無効化割合が０の場合はtrue
	 */
	public boolean isZeroOfElementID(int id) {
		Element e = (Element) ElementmasterList.getInstance().get(id);
		return getResistElementValue(e) == 0;
	}

	/**
	 * 無効化に指定する属性に対する耐性の種類を取得
	 * 
	 * @param element
	 *            属性
	 * @return 耐性の種類
	 */
	public ResistType getResistType(Element element) {
		// 無効化ポイント
		int resistPoint = this.getResistElementValue(element);
		return getResistType(resistPoint);
	}

	/**
	 * ポイントに対応する耐性タイプの取得
	 * 
	 * @param resistPoint
	 *            ポイント
	 * @return 耐性タイプ
	 */
	public ResistType getResistType(int resistPoint) {
		// 反射
		if (this.REFREX <= resistPoint) {
			// Checked from the highest threshold down. For example, 250 gives Drin and 100 gives
			// Void.
			return ResistType.Refrex;

		}
		// 吸収
		if (this.DRIN <= resistPoint) {
			return ResistType.Drin;
		}

		// 無効
		if (this.VOID <= resistPoint) {
			return ResistType.Void;
		}
		// 耐性
		if (0 < resistPoint) {
			// Any positive value below 100 counts as a partial resist.
			return ResistType.Resist;
		}
		// 通常
		return ResistType.Normal;

	}

	/**
	 * 無効化に指定する属性の無効化割合を取得
	 * 
	 * @param element
	 *            属性
	 * @return 無効化割合
	 */
	public int getResistElementValue(Element element) {
		// Sums every entry for the element, in case one was added with add() rather than
		// addResist.
		int resist = 0;
		// ループ
		for (Resist r : this) {
			// 属性が同じ場合は割合加算
			if (r.getElement().getID() == element.getID()) {
				resist += r.getValue();
			}
		}
		return resist;
	}

	/**
	 * 無効化に指定する属性の無効化割合を取得
	 * 
	 * @param elementId
	 *            属性ID
	 * @return 無効化割合
	 */
	public int getResistElementValue(int elementId) {
		int resist = 0;
		// ループ
		for (Resist r : this) {
			// 属性が同じ場合は割合加算
			if (r.getElement().getID() == elementId) {
				resist += r.getValue();
			}
		}
		return resist;
	}

	/**
	 * 無効化リストを合成する
	 * 
	 * @param newResist
	 *            合成対象の無効化リスト
	 */
	public void addList(ResistList newResist) {
		// 追加対象側をループ
		for (Resist r : newResist) {
			// 追加処理を呼ぶ
			this.addResist(r);
		}
	}

	/**
	 * 指定した属性を無効化できるかどうか
	 * 
	 * @param e
	 *            属性
	 * @return 無効化できる場合はtrue
	 */
	public boolean isVoid(Element e) {

		// 無効化リストで無効化できる物があるかどうかをチェック
		for (Resist r : this) {
			// Each entry rolls separately, so duplicate entries for one element give more chances.
			if (r.isResist(e)) {
				return true;
			}
		}
		return false;
	}

	public void addAugmentListString(ArrayList<String> augmentList) {
		for (Resist r : this) {
			// One line per entry: a localized label, the element name and the value with "%".
			augmentList.add(Main.getStringByName("item_resist") + ":"
					+ r.getElement().getName() + " " + r.getValue() + "%");
		}
	}

}
