/*
 * Pub command that, when the party is not empty, removes the member the player picks, has the
 * party reposition its remaining members and repaints the main window.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

/**
 * 酒場画面から利用
 * パーティーから抜ける
 */
public class RemoveParty extends CommandBase {

	public RemoveParty(){
		text = Main.getStringByName("remove_member");
		id = 1;
	}
	
	/**
	 * パーティーからメンバーを外す
	 */
	@Override
	public void execute(){

		//パーティーメンバが居ないと
		if(MParty.Extinct()){
			//formed_partyを表示する
			MessageBox.ShowRes("formed_party");
			//イベントは起こらない
		//成功
		}else{
			Player p = PartyWindow.selectParty();
			MParty.getNowParty().RemoveMember(p);
			// Repositioning follows the removal, and the redraw after both shows the updated
			// party.
			MParty.getNowParty().setReposition();
			//再描画
			MainWindow.getInstance().draw();
		}
	}
}
