package com.pelmeren.resist;

/**
 * 耐性の種類
 */
public enum ResistType {

	/**
	 * 通常（耐性なし）
	 */
	Normal,

	/**
	 * 耐性あり
	 */
	Resist,

	/**
	 * 無効
	 */
	Void,

	/**
	 * 吸収
	 */
	Drin,

	/**
	 * 反射
	 */
	Refrex;

}
