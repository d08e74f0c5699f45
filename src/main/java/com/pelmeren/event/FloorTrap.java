/*
 * Floor trap: a levitating party only sees a message. Otherwise every living member takes its own
 * Dice(Da, Db, Dc) damage and dies on reaching 0 HP. The chain always continues with Id + 1.
 */
package com.pelmeren.event;

import com.pelmeren.character.ICharacter;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.PlayerParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.MiniMessageBox;

public class FloorTrap extends EventContentAbs {
	
	public FloorTrap(){}
	
	public FloorTrap(String[] data) {
		super(data);
	}

	@Override
	public int execute(PlayerParty nowParty) {

		if(nowParty.isLevitate()){
			MiniMessageBox.ShowRes("float_trap");
		}else{
			MiniMessageBox.ShowRes("trap");


			for(ICharacter p : nowParty.getLiveMember().getParty()){
				// ダイス（ダメージ計算）
				int intDamege = Dice.getValue(Da, Db, Dc);
				
				MessageBox.Show(p.getName() + Main.getFormattedText("was_damage_2", intDamege));
				
				// Counted once per damaged member, not once per trap.
				Chronicles.addCount(ChronicleEnum.FLOOR_TRAP_CUONT, 1);
				// A negative heal applies the damage.
				p.getHP().heal(-intDamege);
				
				//HP0での死亡処理
				if(p.getHP().getValue() == 0){
					// Death is triggered only when HP reads exactly 0.
					p.setDead();
				}
			}
		}
		
		return(Id + 1);
    }

}
