package com.pelmeren.race;

import com.pelmeren.fixdata.IObject;
import com.pelmeren.parameter.ParameterList;

/**
 * 種族インターフェース
 */
public interface IRace extends IObject {


	/**
	 * 種族マスターデータのID
	 */
	public static final int IDX_ID = 0;

	/**
	 * 種族マスターデータの日本語名
	 */
	public static final int IDX_NAME_JP = 1;

	/**
	 * 種族マスターデータの英語名
	 */
	public static final int IDX_NAME_EN = 2;

	/**
	 * 種族マスターデータの日本語短縮名
	 */
	public static final int IDX_MARK_JP = 3;

	/**
	 * 種族マスターデータの英語短縮名
	 */
	public static final int IDX_MARK_EN = 4;

	/**
	 * 種族マスターデータの力
	 */
	public static final int IDX_STR = 5;

	/**
	 * 種族マスターデータの知恵
	 */
	public static final int IDX_INT = 6;

	/**
	 * 種族マスターデータの信仰心
	 */
	public static final int IDX_PIE = 7;

	/**
	 * 種族マスターデータの生命力
	 */
	public static final int IDX_VIT = 8;

	/**
	 * 種族マスターデータの器用さ
	 */
	public static final int IDX_DEX = 9;

	/**
	 * 種族マスターデータの早さ
	 */
	public static final int IDX_AGI = 10;

	/**
	 * 種族マスターデータの運
	 */
	public static final int IDX_LUK = 11;

	/**
	 * 種族マスターデータのAC
	 */
	public static final int IDX_AC = 12;

	/**
	 * 種族基礎値を取得
	 * 
	 * @return 種族基礎値
	 */
	public ParameterList getParameter();

	/**
	 * 種族ACの取得
	 * 
	 * @return 種族AC
	 */
	public int getAC();
}
