/*
 * Singleton female sex with ID 2. It is built when the class loads, so Main.getStringByName must
 * already work at that point.
 */
package com.pelmeren.sex;

import com.pelmeren.mainview.Main;

public class Women extends Sex {

	private static final Sex sex = new Women();

	public static Sex getInstance() {
		return sex;
	}

	private Women() {
		// シリアルID
		id = 2;
		// 日
		nameJp = Main.getStringByName("ii_woman");
		// 英
		nameEn = Main.getStringByName("ii_woman");
		// 日マーク
		markJp = "Women";
		// 英マーク
		markEn = "Women";
	}
}
