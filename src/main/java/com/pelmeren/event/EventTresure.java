/*
 * Mutable countdown entry for one hidden treasure spot, shared through Tresure's static list.
 */
package com.pelmeren.event;

/**
 * 隠し宝データクラス
 * イベント処理による隠し宝処理
 * 次回出現歩数、出現場所を持つ。
 */
public class EventTresure {
	/**
	 * Matched against a Tresure row's State.
	 */
	public int id = 0;
	
	public int nextItemId = 0;
	/**
	 * Lowered by Tresure.walk; the spot can be found only once this is below 0.
	 */
	public int nextPopWalk = 0;
}
