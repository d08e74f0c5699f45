/*
 * Holds the enemy side of a battle as a list of MonsterParty groups and passes battle steps to
 * each group. effectTurnEnd also re-rolls identification for unidentified groups, drops dead
 * monsters and removes emptied groups. Later lookups through index 0 therefore assume the list is
 * not empty.
 */
package com.pelmeren.party;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.function.Dice;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * モンスターのパーティを表す
 */
public class MonsterAllParty {
	private ArrayList<MonsterParty> party = new ArrayList<MonsterParty>();
	
	public ArrayList<MonsterParty> getParty(){ return party;}
	
	public StringBuffer areaAttack(){
		StringBuffer msg = new StringBuffer("");
		Iterator<MonsterParty> itePP = party.iterator();
		
		
		while(itePP.hasNext()){
			MonsterParty pp = itePP.next(); 
			msg.append(pp.areaAttack());
		}
		
		return msg;
	}


	public void effectTurnEnd() {
		Iterator<MonsterParty> itePP = party.iterator();
		
		while(itePP.hasNext()){
			MonsterParty pp = itePP.next(); 
			Iterator<Monster> iteP = pp.getParty().iterator();
			
			//鑑定をつけておく
			boolean blnIdentfy;
			
			// Identification sticks: an identified group stays identified. Otherwise the player
			// party's flag or one coin flip marks it, and both are always evaluated because of the
			// non-short-circuit operator.
			if(pp.isIdentfy()){//パーティーが鑑定済みならメンバー全員が鑑定済み
				blnIdentfy = true;
			}else{
				//いずれかのプレイヤーが鑑定に成功すれば、パーティー全体が鑑定状態になる
				blnIdentfy = MParty.getNowParty().isIdentfy() | (Dice.getValue(1, 2, 0) == 1);
			}
			
			pp.setIdentfy(blnIdentfy);
			
			while(iteP.hasNext()){
				ICharacter p = iteP.next();
				
				//死亡したモンスターはパーティーから外す
				if(p.getStateList().isDead()){
					// Removing through the iterator keeps the walk valid without a
					// ConcurrentModificationException.
					iteP.remove();
					continue;
				}
				
				p.setIdent(blnIdentfy);
				p.effectTurnEnd();
			}
			
			//全員死んでいたらパーティーを解体
			if(pp.getParty().size() == 0){itePP.remove();}
		}
	}
	
	/**
	 * パーティの絶滅判定
	 * @return 全滅状態なら true
	 */
	public boolean IsAllDead(){		
		// This only reads death flags without removing anyone, and it returns true for an empty
		// list.
		for(MonsterParty pp : party){
			Iterator<Monster> iteP = pp.getParty().iterator();
			
			while(iteP.hasNext()){
				ICharacter p = iteP.next();
				
				if(!p.getStateList().isDead()){
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * モンスター名を返す
	 * @return モンスター名
	 */
	public String getMonsterName(){ return party.get(0).getName();}
	
	/**
	 * モンスターの順序設定
	 *
	 */
	public void setMonsterOder(){
		for(MonsterParty m : party){
			m.setBattleOrder();
		}
	}
	
	/**
	 * モンスター行動計画
	 *
	 */
	public void setBattleAction(){
		for(MonsterParty m : party){
			m.setBattleAction();
		}
	}

	/**
	 * 生きているモンスターを返す
	 * @return モンスター
	 */
	public Monster getNewTarget(String MonName){
		for(MonsterParty mpt : party){
			// Compares against the first member's real name, not the possibly unidentified group
			// name.
			if(!MonName.equals(mpt.getParty().get(0).getName())){
				continue;
			}
			
			for(Monster m : mpt.getParty()){
				if(!m.getStateList().isDead()){
					return m;
				}
			}			
		}
		
		return null;
	}

	public int getMaxLV() {
		// Stays 0 when there are no monsters.
		int maxLV = 0;
		
		for(MonsterParty mp : party){
			for(Monster m :  mp.getParty()){
				if (maxLV < m.getLV()) {
					maxLV =  m.getLV();
				}
			}
		}
		
		return maxLV;
	}

}
