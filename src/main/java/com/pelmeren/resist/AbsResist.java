/*
 * Resistance to one element, filled either from a master row (ID, item ID, element ID, percent) or
 * by subclass constructors. isResist needs the element to match and then a dice roll at or below
 * the percent. addValue adds to the percent but never lets it go above 600.
 */
package com.pelmeren.resist;

import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;
import com.pelmeren.fixdata.IFixData;
import com.pelmeren.function.Dice;

public abstract class AbsResist implements IFixData {
	/**
	 * 属性
	 */
	protected Element element;

	/**
	 * 割合
	 */
	protected int value;

	/**
	 * 最大値
	 */
	private final int MAX_VALUE = 600;

	/**
	 * ID
	 */
	private int id;
	@Override
public int getID() {
		return id;
	}

	/**
	 * ItemID
	 */
	private int itemId;

	/**
	 * 無効化判定
	 * 
	 * @param target
	 *            対象属性
	 * @return 無効化できた場合はtrue
	 */
	public boolean isResist(Element target) {
		// Elements are compared by ID. Because && short-circuits, the dice are rolled only when
		// the IDs match. For example, with value 30 the check succeeds when get100 returns 30 or
		// less.
		return element.getID() == target.getID() && Dice.get100() <= value;
	}

	/**
	 * 無効化割合を加える
	 * 
	 * @param newValue
	 *            加える無効化割合
	 */
	public void addValue(int newValue) {
		this.value += newValue;
		// Only the upper bound is enforced: 550 plus 100 gives 600, but a negative addition can
		// take the value below zero.
		if (this.MAX_VALUE < this.value) {
			this.value = this.MAX_VALUE;
		}

	}

	/**
	 * 無効化割合を取得
	 * 
	 * @return 無効化割合
	 */
	public int getValue() {
		return this.value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * 無効化属性を取得
	 * 
	 * @return 無効化属性
	 */
	public Element getElement() {
		return element;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	@Override
	public void setData(String[] data) {
		// Cells 0 to 3 are read in that order. The element comes from the ElementmasterList
		// singleton, so that list must be loaded before this row is read.
		id = Integer.parseInt(data[0]);
		itemId = Integer.parseInt(data[1]);
		element = (Element) ElementmasterList.getInstance().get(
				Integer.parseInt(data[2]));
		value = Integer.parseInt(data[3]);
	}

	/**
	 * リストブロックの文字列を取得
	 * 
	 * @return リストブロックの文字列
	 */
	public String getAugmentString() {
		return element.getName() + " " + value + "%";
	}
}
