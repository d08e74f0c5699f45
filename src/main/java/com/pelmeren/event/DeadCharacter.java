/*
 * Puts a stored dead character back on the roster, still dead, once per guarding switch.
 */
package com.pelmeren.event;

import com.pelmeren.GameSwitch;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.DeadCharacters;
import com.pelmeren.character.Player;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.state.StateMasterList;
import com.pelmeren.window.MessageBox;

/**死んだキャラクターを復活*/
public class DeadCharacter extends EventContentAbs {

	final int SWICTH_ID = 20;

	@Override
	public int execute(PlayerParty nowParty) {
		// Switch 20 + DataId guards each entry, and DataId is 1-based: DataId 3 uses switch 23 and
		// list index 2.
		if(!GameSwitch.isOn(SWICTH_ID + DataId)){
			MessageBox.ShowRes("temple_messege_board_1");
			Player member = DeadCharacters.getInstance().get(DataId-1);
			member.setID(AllMember.GetNewID());
			member.setCastle();
			member.PartyPos = 0;
			member.PartyNo = -1;
			// EXP is reset to the value getNextLvExp returns for one level below the current
			// level.
			member.setEXP(member.getNextLvExp(member.getLV()-1));
			member.getStateList().add(StateMasterList.getInstance().getDead());	
			// Added to AllMember only after its new ID, position and state are set.
			AllMember.getInctance().Add(member);
			GameSwitch.on(SWICTH_ID + DataId);//このパーティでは死んだもの復活イベントが発生しない
		}
		return Id+1;
	}

}
