/*
 * Turns a spell's target and range codes into the characters it affects, opening a selection
 * window when a choice is needed. Target 1 means the party: range 1 picks one member, and any
 * other range takes the whole party. Any other target means monsters: range 1 takes the first
 * member of a chosen group, range 2 the whole group, and anything else every monster in the
 * battle. A cancelled selection yields an empty list.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.Battle;
import com.pelmeren.character.ICharacter;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectMonster;

public class GetTarget {
	public static AbsParty<ICharacter> getTarget(int intTarget,int intRange){
		AbsParty<ICharacter> newTarget = new AbsParty<ICharacter>();
		if (intTarget == 1){
			if (intRange == 1){
				ICharacter newCha = SelectMember.selectPartyParty();
				if (newCha != null){
					newTarget.add(newCha);
				}
			}else{
				newTarget = MParty.getArray();
			}
		}else{
			if (intRange == 1){
				MonsterParty mp = SelectMonster.selectMonster();
				if (mp != null){
					ICharacter newCha = mp.getParty().get(0);
					newTarget.add(newCha);
				}
			}else{
				if (intRange == 2){
					MonsterParty mp = SelectMonster.selectMonster();
					if (mp != null){
						for(ICharacter c : mp.getParty()){
							newTarget.add(c);
						}
					}
				}else{//全体
					for (MonsterParty pp : Battle.getInstance().getMonsterParty().getParty()){
						for (ICharacter p : pp.getParty()){
							newTarget.add(p);
						}
					}
				}
			}
		}
		return newTarget;
	}
}
