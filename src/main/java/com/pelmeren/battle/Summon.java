/*
 * Summon action: when the battle has fewer than four groups, execute builds one sample monster to
 * read the group size and name, creates that many monsters of the stored ID in a new identified
 * group, appends the group to the battle's monster party and shows a message.
 */
package com.pelmeren.battle;

import com.pelmeren.character.AllMonster;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Monster;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MonsterAllParty;
import com.pelmeren.party.MonsterParty;
import com.pelmeren.window.MessageBox;

public class Summon extends AbsBattleAction {
	/**
	 * ID of the monster to summon, set by the constructor.
	 */
	private int summonMonsterID = 0;
	
	/**
	 * コンストラクタ
	 * 
	 * 
	 * @param newAttacker
	 * @param newTarget
	 */
	public Summon(
			ICharacter newAttacker,
			AbsParty<ICharacter> newTarget,
			int id) {
		attacker = newAttacker;
		targetParty = newTarget;
		
		summonMonsterID = id;
	}

	@Override
	public String getCommand() {
		//つかわない
		return "";
	}

	@Override
	public void execute() {
		final MonsterAllParty monParty = Battle.getInstance().getMonsterParty();
		// Counts groups, not monsters; at four or more groups nothing is created and no message is
		// shown.
		if (monParty.getParty().size() < 4)	{
			final Monster newMonsterMain =	//個数・名前確認用
					AllMonster.createNewMonster(null, summonMonsterID, true);
			
			// The sample is built with no group and is only used for the count and the name; it is
			// not added to the battle.
			final int intMonCount = newMonsterMain.getNewEncountCount();	//モンスター個数
			
			final MonsterParty newMp = new MonsterParty();
			//カウント確定
			newMp.setIdentfy(true);
			
			//モンスター作成
			for (int j=0; j<intMonCount; j++)	{
				// Each member is created with its group passed in, then added to that group's
				// list.
				final Monster newMonster =
						AllMonster.createNewMonster(newMp, summonMonsterID, true);
				newMp.getParty().add(newMonster);
			}
			//一グループ追加
			monParty.getParty().add(newMp);
			
			//作成メッセージ
			MessageBox.Show(
					attacker.getName() + 
					Main.getFormattedText("summon_monster", newMonsterMain.getName()));
		}
	}

}
