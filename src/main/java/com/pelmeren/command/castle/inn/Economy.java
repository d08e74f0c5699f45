/*
 * Inn room run through InnBase.execute: after the member has passed the checks and rested, inn
 * records an economy stay, heals 20 HP and deducts the 50-gold price set in the constructor.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;

/**
 * 宿屋メニュー　経済宿舎(HP20回復)
 * Economy_count
 */
public class Economy extends InnBase {

	/**
	 * 経済宿舎
	 */
	public Economy(){
		text = Main.getStringByName("Economy");
		id = 3;
		price = 50;
	}
	
	/**
	 * 宿泊
	 */
	@Override
	protected void inn(Player p){
		Chronicles.addCount(ChronicleEnum.ECONOMY_COUNT, 1);
		p.getHP().heal(20);
		Gold.addGold(-price);
	}

}
