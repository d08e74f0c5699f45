/*
 * Shows a boss message; if the party holds item Da, the item is taken and a battle with monster
 * DataId is set.
 */
package com.pelmeren.event;

import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class Boss7 extends EventContentAbs {

	@Override
	public int execute(PlayerParty nowParty) {
		MessageBox.ShowRes("boss_messege_1");
		if(nowParty.existHaveItem(Da)){
			MessageBox.ShowRes("boss_messege_2");
			// The second argument is true only when Target is 全パーティ.
			nowParty.RemoveHaveItem(Da , Target==TARGET_TYPE.全パーティ);
			encountMonsterID = DataId;
		}else{
			// 0 means no battle follows.
			encountMonsterID = 0; 
		}
		return Id+1;
	}

}
