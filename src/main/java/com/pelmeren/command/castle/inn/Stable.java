/*
 * Stable stay at no cost: price keeps InnBase's default of 0 and inn does nothing, so the chosen
 * member only ages, levels up and rests.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;

/**
 * 宿屋メニュー　馬小屋(なにもなし)
 * Stable_count
 */
public class Stable extends InnBase {

	/**
	 * 馬小屋
	 */
	public Stable(){
		text = Main.getStringByName("Stables");
		id = 1;
	}
	
	/**
	 * 馬小屋での宿泊
	 */
	@Override
	protected void inn(Player p){
	}
	
	/**
	 * 実行
	 * 実行回数を記録
	 */
	@Override
	public void execute(){
		super.execute();
		// The stay is recorded here, after the shared flow in InnBase.execute returns, because inn
		// is empty.
		Chronicles.addCount(ChronicleEnum.STABLE_COUNT, 1);
	}
}
