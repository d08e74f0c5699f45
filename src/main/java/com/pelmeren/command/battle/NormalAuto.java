/*
 * Pre-battle all-auto command that gives every party member an action at once and returns 2, so
 * BattleMenu starts the battle immediately. Fighters within reach attack the first member of the
 * first monster group, fighters out of reach defend, and players who cannot fight get NoAction.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Battle;
import com.pelmeren.battle.Defense;
import com.pelmeren.battle.NoAction;
import com.pelmeren.battle.NormalAttackOfPlayer;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;

public class NormalAuto extends CommandBase implements IBattleBase {
	
	public NormalAuto(){
		text = Main.getStringByName("battle_command_normal_auto");
		id = 11;
	}
	@Override
	public void execute(){}
	
	@Override
	public int execute(Player player) {
		MonsterParty mp = Battle.getInstance().getMonsterParty().getParty().get(0);
		for(Player p : MParty.getNowParty().getParty()){
			if (p.getStateList().canBattle()){
				if (isRange(p)){ 
					AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
					ICharacter newCha = mp.getParty().get(0);
					newTarget.add(newCha);
					p.setBattleAction(new NormalAttackOfPlayer(p,newTarget));
				}else{
					p.setBattleAction(new Defense(p));
				}
			}else{
				p.setBattleAction(new NoAction());
			}
		}
		return 2;
	}
	/**
	 * 攻撃可能かを示す。現在、武器のレンジレベルで判断する。
	 */
	private boolean isRange(Player player){
		// No weapon, or a range 0 weapon, reaches only from PartyPos 3 or lower; any other range
		// always reaches. E.g. PartyPos 4 with a range 0 weapon defends.
		boolean inRange = false;
		com.pelmeren.item.Item weapon = player.getHaveItemList().getEquipPrimaryWeapon();
		if (weapon != null){
			if (weapon.getRange() == 0){
				if (3 >= player.PartyPos){
					inRange = true;
				}
			}else{
				inRange = true;
			}
		}else{
			if (3 >= player.PartyPos){
				inRange = true;
			}
		}
		return inRange;
	}
}
