package com.pelmeren.event;

import com.pelmeren.character.Player;
import com.pelmeren.character.Signet;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

/**
 * Heals only the members able to act whose signet value has SIGNET_1 or SIGNET_2 set, each with a
 * separate Dice(Da, Db, Dc) roll. Other members able to act see a no-effect message. Continues
 * with Id + 1.
 */
public class HealSignet1PartyHp extends EventContentAbs {
	
	public HealSignet1PartyHp(){}
	
	public HealSignet1PartyHp(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {

		//パーティ全体
    	for (Player p : nowParty.getParty()){		
    		// 行動可能なメンバーのみ
			if(p.getStateList().canAction()){
				// Either flag is enough, and other bits are ignored; a value with only SIGNET_2
				// set passes.
				if((p.getSignet().getValue() & Signet.SIGNET_1) == Signet.SIGNET_1 || (p.getSignet().getValue() & Signet.SIGNET_2) == Signet.SIGNET_2){
					//印を持ってるしている場合
					int intHealHp = Dice.getValue(Da, Db, Dc);
					p.getHP().heal(intHealHp);
	        		MessageBox.Show(p.getName() + Main.getFormattedText("heal_hp", intHealHp));
				}else{
					//印がないので効果なし
					MessageBox.Show(p.getName() + Main.getStringByName("no_effect"));
				}
			}
		}
		return(Id + 1);
    }

}
