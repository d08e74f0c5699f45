package com.pelmeren.event;

import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.YesNoBox;

/**
 * State 1 asks the up-stairs question, and any other State asks the down-stairs one. A yes to
 * either teleports to the row's locate. Continues with Id + 1.
 */
public class Stairs extends EventContentAbs {
	
	public Stairs(){}
	
	public Stairs(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		
		//階段の向き
		//State == 1 is 上階段
		if(State == 1){
			
			//階段向き（上の向き）
			if (YesNoBox.Show(Main.getStringByName("up_stairs"))){
				Teleport(nowParty);
			}
		}else{
			
			//階段向き（下の向き）
			if (YesNoBox.Show(Main.getStringByName("down_stairs"))){
				Teleport(nowParty);
			}
		}
		
		return(Id + 1);
    }
	
	private void Teleport(PlayerParty nowParty){

		//テレポート
		nowParty.teleport(locate);
		
	}
}
