/*
 * Singleton male sex with ID 1. It is built when the class loads, so Main.getStringByName must
 * already work at that point.
 */
package com.pelmeren.sex;

import com.pelmeren.mainview.Main;

public class Men extends Sex {

	private static final Sex sex = new Men();

	public static Sex getInstance() {
		return sex;
	}

	private Men() {
		// シリアルID
		id = 1;
		// 日
		nameJp = Main.getStringByName("ii_man");
		// 英
		nameEn = Main.getStringByName("ii_man");
		// 日マーク
		markJp = "Men";
		// 英マーク
		markEn = "Men";
	}
}
