/*
 * Inn room handled by InnBase.execute; once the gold check has passed, its inn step records a
 * suite stay, heals 50 HP and removes the 100-gold price.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;

/**
 * 宿屋メニュー　豪華な宿舎(HP50回復 100GP)
 * suite_count
 */
public class SuiteRoom extends InnBase {

	/**
	 * 豪華な宿舎
	 */
	public SuiteRoom(){
		text = Main.getStringByName("suites");
		id = 4;
		price = 100;
	}
	
	/**
	 * 宿泊
	 */
	@Override
	protected void inn(Player p){
		Chronicles.addCount(ChronicleEnum.SUITE_COUNT, 1);
		p.getHP().heal(50);
		Gold.addGold(-price);
	}

}
