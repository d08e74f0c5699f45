package com.pelmeren.event;

import com.pelmeren.character.ICharacter;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
 * Heals each party member able to act by a separate Dice(Da, Db, Dc) roll and reports the amount.
 * Members unable to act get nothing and no message. Continues with Id + 1.
 */
public class HealPartyHp extends EventContentAbs {
	
	public HealPartyHp(){}
	
	public HealPartyHp(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {
		//パーティ事回復
		
    	for (ICharacter p : nowParty.getParty()){		
    		// 行動可能なメンバーのみ
			if(p.getStateList().canAction()){
				int intHealHp = Dice.getValue(Da, Db, Dc);
				
    			p.getHP().heal(intHealHp);
    			
        		MessageBox.Show(p.getName() + Main.getFormattedText("heal_hp", intHealHp));
			}
		}
		return(Id + 1);
    }

}
