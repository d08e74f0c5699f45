/*
 * Pub command that, when a party exists, lets the player pick a member, shows that member's status
 * screen, then repaints the main window. With no party it only shows a message.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.command.CommandBase;
import com.pelmeren.command.state.StateMenu;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

/**
 * 酒場の調査
 *
 */
public class Inspect extends CommandBase {

	/**
	 * 初期化
	 */
	public Inspect(){
		text = Main.getStringByName("inspect");
		id = 2;
	}
	
	/**
	 * 調査を実行
	 */
	@Override
	public void execute(){
		//パーティーメンバが居ないと
		if(MParty.Extinct()){
			//formed_partyを表示する
			MessageBox.ShowRes("formed_party");
		}else{
			//パーティーのステータスを表示する
			StateMenu.ShowStateInPub(PartyWindow.selectParty());
			MainWindow.getInstance().draw();
		}
	}
}
