/*
 * Concrete tactics action that adds nothing to the inherited row loading.
 */
package com.pelmeren.tactics.action;

public class TacticsAction extends AbsTacticsAction{

	
	/**
	 * コンストラクタ
	 */
	public TacticsAction(){
	      }
	
}
