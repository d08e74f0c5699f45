/*
 * String helpers for padding to a width, widening ASCII digits and lowercase letters to full-width
 * forms, and a space that depends on the locale.
 */
package com.pelmeren.function;

import java.util.Locale;

public class StringFunc {

	// 文字列の右を指定文字でパディングする
	public static String padSpaceRight(String strData, int intCount, String strPad) {
		// When strData already reaches intCount, intMax is zero or negative and nothing is added.
		// A multi-character strPad overshoots: ("ab", 4, "xy") gives "abxyxy".
		int intMax = intCount - strData.length();
		StringBuilder s = new StringBuilder(strData);
		for (int j = 0; j < intMax; j++) {
			s.append(strPad);
		}
		return s.toString();
	}

	// 文字列の左を指定文字でパディングする
	public static String padSpaceLeft (String strData, int intCount,String strPad) {
		int intMax = intCount - strData.length();
		StringBuilder s = new StringBuilder(strData);
		for (int j = 0; j < intMax; j++) {
			s.insert(0, strPad);
		}
		return s.toString();
	}

	public static String toWide(String s) {
		StringBuffer sb = new StringBuffer(s);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// 半角数字を全角数字に変換
			if ((c >= '0' && c <= '9')) sb.setCharAt(i, (char)(c - '0' + '０'));
		}
		// Digits are converted above and lowercase letters in toFull, so "a1" becomes "ａ１";
		// uppercase and other characters stay as they are.
		return toFull(sb.toString());
	}

	// 半角英字だけを全角に
	static String toFull(String S) {
		StringBuffer SB = new StringBuffer();
		for(int i=0;i<S.length();i++) {
			SB.append(Full(S.charAt(i)));
		}
		return SB.toString();
	}

	static char Full(int c) {
		// 65248 0xFEE0
		return (char)(c >= 'a' && c <= 'z' ? c + 0xFEE0 : c);
	}

	public static String SPACE() {
		return (Locale.JAPAN.equals(Locale.getDefault())) ? "　" : " ";
	}

}
