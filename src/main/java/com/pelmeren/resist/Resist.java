package com.pelmeren.resist;

import com.pelmeren.element.Element;
import com.pelmeren.element.ElementmasterList;

public class Resist extends AbsResist {
	/**
	 * 無効化クラス
	 * 
	 * @param e
	 *            属性
	 * @param v
	 *            割合
	 */
	public Resist(Element e, int v) {
		// The element is kept as given.
		element = e;
		value = v;
	}

	/**
	 * 無効化クラス
	 * 
	 * @param elementId
	 *            属性ID
	 * @param v
	 *            割合
	 */
	public Resist(int elementId, int v) {
		// The element is looked up by ID in the element master list.
		element = (Element) ElementmasterList.getInstance().get(elementId);
		value = v;
	}

	/**
	 * 無効化クラス
	 */
	public Resist() {
	}
}
