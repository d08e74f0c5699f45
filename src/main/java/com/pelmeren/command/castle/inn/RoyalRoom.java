/*
 * Inn room handled by InnBase.execute, which first checks that the member can act and that the
 * party holds 500 gold; inn then records a royal stay, heals 100 HP and subtracts the price.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;

/**
 * 宿屋メニュー　王室御用達の宿舎(HP100回復 500GP)
 * royalroom_count
 */
public class RoyalRoom extends InnBase {

	/**
	 * 王室御用達の宿舎
	 */
	public RoyalRoom(){
		text = Main.getStringByName("Royal");
		id = 5;
		price = 500;
	}
	
	/**
	 * 王室御用達の宿泊
	 */
	@Override
	protected void inn(Player p){
		Chronicles.addCount(ChronicleEnum.ROYALROOM_COUNT, 1);
		p.getHP().heal(100);
		Gold.addGold(-price);
	}

}
