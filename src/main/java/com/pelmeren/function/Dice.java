/*
 * Rolls da dice with db faces each and adds dc. It has a seeded, repeatable variant and one using
 * Math.random. It also has fixed-size checks built on them: a d100, a one-in-five test and a 1 to
 * 30 roll.
 */
package com.pelmeren.function;

import java.util.Random;

public class Dice {
	// ダイス用固定値
	private final static int D100 = 100;
	private final static int DRIN_PARAMETER = 5;

	// 遭遇確率
	private final static int ENCOUNT_TYPE = 30;

	// 固定値ダイス
	public static int getFixValue(int da, int db, int dc, int seed) {
		// A fixed seed makes the sequence repeat, so the same four arguments give the same total
		// on every call.
		Random r = new Random(seed);
		int value = 0;
		for (int i = 0; i < da; i++) {
			// 最低値を考慮 端数は切り上げ
			value += (int) Math.ceil(db * r.nextDouble());
		}
		// 固定値を加える 移譲した値を返す
		return (value + dc);
	}

	// ダイス
	public static int getValue(int da, int db, int dc) {
		// ダイスロールする
		int value = 0;
		for (int i = 0; i < da; i++) {
			// 最低値を考慮 端数は切り上げ
			value += (int) Math.ceil(db * Math.random());
		}
		// 固定値を加える 移譲した値を返す
		return (value + dc);
	}

	// 100面サイ(D100)の値を取得する
	public static int get100() {
		return getValue(1, D100, 0);
	}

	// ドリン系が掛かるパラメータ
	// 1/5の確率で返す
	public static boolean getDrinParameter() {
		return (getValue(1, DRIN_PARAMETER, 0) == 1);
	}

	// 遭遇確率の計算
	// 数値判定のみ
	public static int getEncountType() {
		return getValue(1, ENCOUNT_TYPE, 0);
	}
}
