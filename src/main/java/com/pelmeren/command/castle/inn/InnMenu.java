/*
 * Inn command list whose init adds the whole-party stable, single stable, cots, economy, suite and
 * royal room commands, plus a return entry. Cancelling takes the player back to the castle.
 */
package com.pelmeren.command.castle.inn;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.command.castle.pub.ReturnCastle;

public class InnMenu extends CommandList {

	public InnMenu(){
		commandKey = COMMAND_KEY.INN;
	}
	
	@Override
	public void init(){
		super.init();
		//全員が馬小屋に泊まる
		add(new StableAll());
		//指定したキャラが馬小屋に泊まる
		add(new Stable());
		//簡易な宿舎 HP10回復
		add(new Cots());
		//経済的な宿舎 HP20回復
		add(new Economy());
		//豪華な宿舎 HP50回復
		add(new SuiteRoom());
		//王室御用達の宿舎 HP100回復
		add(new RoyalRoom());
		//城に戻る
		add(new ReturnCastle());
	}
	
	@Override
	public void keyCancel(){
		new ReturnCastle().execute();
	}
}
