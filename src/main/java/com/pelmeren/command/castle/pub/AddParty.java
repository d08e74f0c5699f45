/*
 * Pub command that moves a standby character into the current party. It refuses with a message
 * when the party is full or nobody is on standby; otherwise it adds the chosen member, re-sorts
 * the party order and reopens the pub window.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.character.AllMember;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public class AddParty extends CommandBase {

	public AddParty(){
		text = Main.getStringByName("add_member");
		id = 0;
	}
	
	/**
	 * パーティーに追加
	 */
	@Override
	public void execute(){
		//パーティーが満員だと
		if(MParty.getNowParty().IsFull()){
			//can_not_more_partyを表示する
			MessageBox.ShowRes("can_not_more_party");
			//イベントは起こらない
		//待機メンバーが0人なら
		}else if(AllMember.getStanbyParty().getParty().size() == 0){
			//no_oneを表示する
			MessageBox.ShowRes("no_one");
			//イベントは起こらない
		//成功
		}else{
			// Both checks run before this point, so the standby selection only appears when there
			// is room and someone to choose.
			MParty.getNowParty().addParty(SelectParty.selectStanBy());
			MParty.getNowParty().orderSort();
			
			//酒場画面に遷移
			MainWindow.showWindow(COMMAND_KEY.PUP);
		}
	}
}
