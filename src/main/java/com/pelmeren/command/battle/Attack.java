/*
 * Battle menu command that lets the current player choose a monster group and queues a normal
 * attack on that group's first member. It returns 1 once the action is set, and 0 if the selection
 * is cancelled or the group is out of the weapon's reach.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.NormalAttackOfPlayer;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMonster;

public class Attack extends CommandBase implements IBattleBase {
	
	public Attack(){
		text = Main.getStringByName("fight");
		id = 1;
	}

	@Override
	public void execute(){}
	
	@Override
	public int execute(Player player) {
		int result = 0;
		MonsterParty mp = SelectMonster.selectMonster();
		if (mp != null){
			if (isRange(SelectMonster.getSelectedIndex(),player)){
				AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
				ICharacter newCha = mp.getParty().get(0);
				newTarget.add(newCha);
				player.setBattleAction(new NormalAttackOfPlayer(player,newTarget));
				result = 1;
			}else{
				MessageBox.Show(Main.getStringByName("out_of_range"));
			}
		}
		return result;
	}
	/**
	 * 攻撃可能かを示す。現在、武器のレンジレベルで判断する。
	 */
	private boolean isRange(int index,Player player){
		boolean inRange = true;
		// Groups at index 0 and 1 are always reachable. From index 2 on, range 2 reaches anywhere,
		// range 1 reaches only from PartyPos below 3, and range 0, any other range or no weapon
		// never reaches; e.g. index 2, range 1, PartyPos 3 gives false.
		if (1 < index){
			com.pelmeren.item.Item weapon = player.getHaveItemList().getEquipPrimaryWeapon();
			if (weapon != null){
				if(weapon.getRange() != 2){
					if(weapon.getRange() == 1){
						if (player.PartyPos >= 3){
							inRange = false;
						}
					}else{
						inRange = false;
					}
				}
			}else{
				inRange = false;
			}
		}
		return inRange;
	}
}
