/*
 * Groups monsters of one kind on the enemy side, up to the nine-member limit that isAddMonster
 * checks, and tracks whether the group is identified. Battle steps such as ordering, actions,
 * regeneration and poison are passed to each monster. The identified flag chooses between the real
 * name and the unidentified name shown in lists and command text.
 */
package com.pelmeren.party;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.command.ICommand;
import com.pelmeren.command.ICommandResult;
import com.pelmeren.function.StringFunc;

import java.util.Locale;

/**
 * モンスターのパーティを表す
 */
public class MonsterParty implements IParty, ICommand {
	private final int MAX_PARTY_COUNT = 9; //Maxは９人まで
	private AbsParty<Monster> party;
	private boolean _Identify;

	public MonsterParty() {
		party = new AbsParty<Monster>();
		_Identify = false; //未鑑定
	}

	public AbsParty<Monster> getParty(){ return party;}

	
	/**
	 * パーティに追加OKか
	 * @return 追加OKなら true
	 */
	public boolean isAddMonster(){
		return party.size() < MAX_PARTY_COUNT ? true : false;
	}
	
	/**
	 * モンスター名
	 * @return モンスター名
	 */
	@Override
	public String getName(){
		// Both names come from the first member, so the party must not be empty.
		if (_Identify == true) {//未鑑定の場合はunNameを返す
			return party.get(0).getName();
		}

		return party.get(0).getUnName();
	}
	
	/**
	 * モンスターの順序設定
	 * 攻撃順、行動内容を設定する
	 */
	@Override
	public void setBattleOrder(){	
		for(Monster m : party){	
			m.createAttackNo();
		}		
	}
	
	/**
	 * モンスター行動計画
	 */
	public void setBattleAction(){
		for(Monster m : party){	
			m.setBattleAction(null);
		}		
	}
	
	/**
	 * モンスターパーティの概要
	 * @return <b>モンスター名 総人数(生存)</b>
	 */
	public String getListString(){
		StringBuilder strResult = new StringBuilder();
		
		// A Japanese default locale pads the name to 11 columns and any other locale to 20, before
		// the count column.
		if(Locale.JAPAN.equals(Locale.getDefault())){
			strResult.append(StringFunc.padSpaceRight(getName(), 11, StringFunc.SPACE()));
		
		}else{
			strResult.append(StringFunc.padSpaceRight(getName(), 20, StringFunc.SPACE()));
		}
		
		int intVigorCount = 0; 
		
		for(Monster m : party){
			if(m.getStateList().canAction()){
				intVigorCount++;
			}	
		}
		
		// Example: five monsters with three able to act gives 5(3).
		strResult.append(party.size() + "(" + intVigorCount + ")");
		return strResult.toString();
	}				
	
	/**
	 * HP自動再生
	 */
	@Override
	public void regenerationHp(){
		for(Monster m : party){	
			m.regenerationHp();
		}
	}
	
	/**
	 * 毒ダメージ処理
	 */
	@Override
	public void poisonHp(){
		for(Monster m : party){	
			m.poisonHp();
		}
	}
	
	//** ICommandインターフェース **//
	/**
	 * コマンド名を返す
	 * @return コマンド名
	 */
	@Override
	public String getCommandText(){ return getName();}

	/**
	 * コマンドを決定する、事前登録用ID
	 * @return コマンドID
	 */
	@Override
	public int getID(){
		return 0;
	}

	/**
	 * コマンドを実行する(攻撃ターゲット確定)
	 */
	@Override
	public void execute(){}

	/**
	 * コマンド実行結果を返す(メッセージなど)
	 * @return コマンド実行結果
	 */	
	@Override
	public ICommandResult getCommandResult(){ return null;}
	
	/**
	 * 毎ターン、複数ダメージを与える
	 */
	public StringBuilder areaAttack(){
		StringBuilder msg = new StringBuilder();
		
		for(ICharacter c : party){
			// Only members with an active storm add a message.
			if(c.getEffectState().getStorm() != null){
				msg.append(c.effectState());
			}
		}
		
		return msg;
	}

	//** IParty Interface**//
	
	@Override
	public void setIdentfy(boolean newValue) {
		// Set by createMonsterParty and re-rolled at each turn end in MonsterAllParty until it
		// becomes true.
		_Identify = newValue;		
	}

	@Override
	public boolean isIdentfy() {
		return _Identify;
	}	
}
