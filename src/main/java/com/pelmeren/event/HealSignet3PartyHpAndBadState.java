/*
 * For party members able to act whose signet value has both low bits set, heals a Dice(Da, Db, Dc)
 * roll, clears bad states and shows one combined message. Others able to act see no effect.
 * Continues with Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;

public class HealSignet3PartyHpAndBadState extends EventContentAbs {
	
	public HealSignet3PartyHpAndBadState(){}
	
	public HealSignet3PartyHpAndBadState(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {

		
		//パーティ全体
    	for (Player p : nowParty.getParty()){		
    		// 行動可能なメンバーのみ
			if(p.getStateList().canAction()){
				// Both bits are required: a value of 1 gives 1 and fails, while 7 gives 3 and
				// passes.
				if((p.getSignet().getValue() & 3) == 3){
					//印を持ってるしている場合
					int intHealHp = Dice.getValue(Da, Db, Dc);
					p.getHP().heal(intHealHp);

					//状態異常を解除
					p.getStateList().cureOfFullCureMagic();

	        		// Both lines go into one Show call, joined by a "|".
	        		MessageBox.Show(p.getName()
	        				+ Main.getFormattedText("heal_hp", intHealHp)
	        				+ "|"
	        				+ p.getName()
	        				+ Main.getStringByName("is_cure_no_enter"));
				}else{
					//印がないので効果なし
					MessageBox.Show(p.getName() + Main.getStringByName("no_effect_no_enter"));
				}
			}
		}
		return(Id + 1);
    }

}
