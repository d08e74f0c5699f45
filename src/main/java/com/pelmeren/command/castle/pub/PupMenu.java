/*
 * Pub command list built in init, offering add, remove, inspect, lunch and return entries.
 * Cancelling runs a new ReturnCastle to go back to the castle.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;

public class PupMenu extends CommandList {

	public PupMenu(){
		commandKey = COMMAND_KEY.PUP;
	}
	
	@Override
	public void init(){
		super.init();
		//追加
		add(new AddParty());
		//削除
		add(new RemoveParty());
		//調査
		add(new Inspect());
		//昼ごはん
		add(new Lunch());
		//戻る
		add(new ReturnCastle());
	}
	
	@Override
	public void keyCancel(){
		new ReturnCastle().execute();
	}
}
