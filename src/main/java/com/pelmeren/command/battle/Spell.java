/*
 * Battle menu command that checks the player can cast, lets them choose a battle spell they have
 * MP for, picks targets from the spell's target and range, and queues a MagicAttack. Each refused
 * check shows a message and returns 0, which keeps BattleMenu on the same player.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.MagicAttack;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.magic.IMagic;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMagic;

public class Spell extends CommandBase implements IBattleBase {
	
	public Spell(){
		text = Main.getStringByName("spell");
		id = 3;
	}

	@Override
	public void execute(){}
	
	@Override
	public int execute(Player player) {
		int result = 0;//次のプレイヤーに進む場合、1を返す
		if (player.getStateList().canCastMagic() == false){
			MessageBox.Show(player.getName() + Main.getStringByName("was_not_cast_spell"));
		}else if (player.isLeardSpell() == false){
			MessageBox.Show(player.getName() + Main.getStringByName("not_learn_spell"));
		}else if (player.isLeardBattleSpell() == false){
			MessageBox.Show(player.getName() + Main.getStringByName("not_learn_spell_in_battle"));
		}else{
			IMagic mgc  = SelectMagic.selectBattleSpell(player);
			if (mgc != null){
				// MP is checked by the spell's class ID and level.
				if (player.existMp(mgc.getClassID(),mgc.getLV()) == false){
					MessageBox.Show(player.getName() + Main.getStringByName("not_enough_mp"));
				}else{
					player.setCastSpellID(mgc.getID());
					// Both spell IDs are written before target selection, so a cancelled target
					// leaves them set.
					player.setBeforBattleSpellID(mgc.getID());
					AbsParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(),mgc.getRange()); 
					if (newTarget != null && newTarget.size() != 0){
						player.setBattleAction(new MagicAttack(player,newTarget));
						result = 1;
					}
				}
			}
		}
		return result;
	}
}
