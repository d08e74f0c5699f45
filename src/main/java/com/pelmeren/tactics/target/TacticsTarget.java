/*
 * Concrete tactics target that adds nothing to the inherited row loading.
 */
package com.pelmeren.tactics.target;

public class TacticsTarget extends AbsTacticsTarget{

	
	/**
	 * コンストラクタ
	 */
	public TacticsTarget(){
	      }
	
}
