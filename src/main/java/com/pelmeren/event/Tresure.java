package com.pelmeren.event;

import com.pelmeren.battle.Booty;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

import java.util.ArrayList;

/**
 * Hidden treasure spot backed by a static list of countdown entries. EventList.initEventTresure
 * fills the list, and walk lowers the entries on each call. execute looks for the entry whose id
 * equals this row's State and whose countdown is below 0. On a match it rolls a new countdown from
 * Da, Db and Dc, adds booty, makes DataId the next item value, shows a message and opens the
 * Treasure window.
 */
public class Tresure extends EventContentAbs {
	/**
	 * Static, so it is shared by all Tresure rows and by EventList.
	 */
	private static ArrayList<EventTresure> eventTresure = new ArrayList<EventTresure>();
	
	
	public static ArrayList<EventTresure> getEventTresure() {
		return eventTresure;
	}

	/**
	 * Each call lowers every countdown by one with no floor; an entry at 2 becomes -1 after three
	 * calls and can then be found.
	 */
	public static void walk(){
		//隠し宝の次回出現歩数の処理を行う。1歩毎にカウントを減らす。
		for (EventTresure t : eventTresure) {

			t.nextPopWalk--;
		}	
	}
	
	public Tresure(){}

	@Override
	public int execute(PlayerParty nowParty) {
		

		//隠し宝処理
		//隠し宝リストから、自身の位置を探す。
		
		for (EventTresure t : eventTresure) {

			//場所IDが同じで次回出現歩数が0より小さいとき
			if(t.id == State && t.nextPopWalk < 0){
				
				//次回出現歩数を設定
				t.nextPopWalk = Dice.getValue(Da, Db, Dc);
				// Reports -1, which EventAction keeps as a nonzero encounter value.
				encountMonsterID = -1;
				// The item roll takes the entry's previous nextItemId as its second argument,
				// before it is replaced below.
				Booty.AddBooty(0L,
						  Dice.getValue(nowParty.locate.floor, 1000, 1)
						, Dice.getValue(1, t.nextItemId, 0)
						, 1
						, null
						);

				//出現アイテムを更新
				t.nextItemId = DataId;

				MessageBox.ShowRes("found_treasure");
				MainView.setStop();
				
				MainWindow.showWindow(COMMAND_KEY.Treasure);
	            // Returns at the first match, so one step finds at most one treasure.
	            return(Id + 1);
			}
		}
		return(Id + 1);
    }

}
