/*
 * Pub command that opens the lunch menu. It rebuilds the food list and stops with a message if no
 * food is available; otherwise it stores the chosen member as the current player, whom LunchMenu
 * later feeds.
 */
package com.pelmeren.command.castle.pub;

import com.pelmeren.character.Player;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

public class Lunch extends CommandBase {

	public Lunch(){
		text = Main.getStringByName("lunch");
		id = 6;
	}

	@Override
	public void execute() {
		//メニューへアクセス
		LunchMenu.getInstance().setLunchMenu();
		//メニューが見つからなければエラー
		if(LunchMenu.Count == 0){
			MessageBox.ShowRes("lunch_menu_nothing");
		//メニューが見つかれば次の工程へ
		}else{
			//一人選択
			Player p = PartyWindow.selectParty();
			// If no member is chosen, the pub screen stays as it is.
			if(p != null){
				//選択したプレイヤーを現在のプレイヤーに設定
				MParty.SetCurrPlayer(p);
				//昼食メニューへ
				MainWindow.showWindow(COMMAND_KEY.LunchMenu);
				MainWindow.getInstance().draw();
			}
		}
	}
}
