/*
 * Inn room run through InnBase.execute: once the chosen member has passed the checks and rested,
 * inn records a cots stay, heals 10 HP and charges the 10-gold price.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;

/**
 * 宿屋メニュー　簡易宿舎(HP10回復)
 * cots_count 
 */
public class Cots extends InnBase {

	public Cots(){
		text = Main.getStringByName("cots");
		id = 2;
		price = 10;
	}
	/**
	 * 宿舎
	 */
	@Override
	protected void inn(Player p){
		Chronicles.addCount(ChronicleEnum.COTS_COUNT, 1);
		p.getHP().heal(10);
		Gold.addGold(-price);
	}

}
