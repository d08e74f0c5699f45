/*
 * Concrete tactics condition that adds nothing to the inherited row loading.
 */
package com.pelmeren.tactics.condition;

public class TacticsCondition extends AbsTacticsCondition{

	
	/**
	 * コンストラクタ
	 */
	public TacticsCondition(){
	      }
	
}
