/*
 * Simulates a whole expedition when constructed. It sets the return time, rolls deaths, then
 * computes gold, experience, item count and materials from the floor, the strategy and each living
 * member's job. Experience and items go to the members at once, and the strategy cost is taken
 * from the party gold. The gold reward and the material ids are kept as a comma-separated result
 * for the later return. The result, the summary text and the return time are written to
 * GameSwitch, and the members are taken out of their party's list.
 */
package com.pelmeren.command.castle.independent;

import com.pelmeren.GameSwitch;
import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.item.AllItem;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.MaterialMasterList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.PlayerParty;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

public class IndependentTraining {

	private IPurpose _Purpose;
	private IStrategy _Strategy;
	private int _Floor;
	private Calendar _LimitDate = null;
	private PlayerParty _Party = null;

	/**
	 * Caps applied after the random bonus in the experience and gold calculations.
	 */
	private final int MAX_EXP = 100000;
	private final int MAX_GOLD = 1000000;
	/**
	 * Gold first, then material ids, each followed by a comma; IndependentMenu parses this on
	 * return.
	 */
	private String _Result;
	private String _ResultText;

	public IndependentTraining(Calendar StartDate, PlayerParty Party, IPurpose Purpose, IStrategy Strategy, int Floor) {
		_Party = Party;
		_Purpose = Purpose;
		_Strategy = Strategy;
		_Floor = Floor;

		// StartDate itself is shifted, not a copy. The return time is the strategy's hours plus
		// its minutes times the floor.
		_LimitDate = StartDate;
		_LimitDate.add(Calendar.HOUR_OF_DAY, _Strategy.getHour());
		_LimitDate.add(Calendar.MINUTE, _Strategy.getMinuts() * _Floor);
		DateFormat df = DateFormat.getDateTimeInstance();
		String dt = df.format(_LimitDate.getTime());
		GameSwitch.setIndependentTraining(dt);

		//結果計算
		calcResult();
		//パーティーセット
		partySetTraining();
		// These are stored after calcResult has run and before partySetTraining empties the list.
		// That order matters because every calculation loops over the party list.
		GameSwitch.setIndependentTrainingResult(_Result);
		GameSwitch.setIndependentTrainingResultText(_ResultText);
	}

	private void partySetTraining() {
		Iterator<Player> iteP = _Party.getParty().iterator();
		while(iteP.hasNext()) {
			Player p = iteP.next();
			if( p != null ) {
				// Both position and party number get -2 before the member leaves this party's
				// list; the iterator's remove is used because the list changes while it is walked.
				p.PartyPos = -2;
				p.PartyNo = -2;
				iteP.remove();
			}
		}
	}
	private void calcResult() {
		int gold,exp,item;
		// Deaths are rolled first, so every later calculation, which skips dead members, counts
		// only the survivors.
		int intDeadCount = Dead();					//死亡計算
		gold = getBaseBootyGold();					//基本戦利品Gold計算
		exp = getBaseBootyExp();					//基本戦利品EXP計算
		item = getBaseBootyItem();					//基本戦利品Item計算
		int materialCount = getBaseBootyMaterialCount();
		// The reward gold is only stored here; IndependentMenu adds it on return.
		_Result =gold + "," + getBootyMaterial(materialCount);

		int intItemCount = addBootyItem(item);
		addBootyExpGold(exp, gold);
		_ResultText = Main.getFormattedText("return_expeditionary_force",exp, gold, intItemCount, materialCount);
		if( intDeadCount > 0 )
		{
			_ResultText += intDeadCount + Main.getStringByName("died_member");
		}
	}

	private void addBootyExpGold(int exp, int gold)
	{
		for( Player p : _Party.getParty() ) {
			if( !p.getStateList().isDead() ) {
				p.addEXP(exp);
			}
		}
		// Only the strategy cost is charged now, e.g. Nomal on floor 2 takes 1600 gold.
		Gold.addGold( -_Strategy.getCost() * _Floor );
	}

	private int addBootyItem(int intCount) {
		int intLV;
		// The item level cap is 2 x floor - 1 for floors 1 to 8 and 0 otherwise, plus the
		// strategy's item level; e.g. floor 3 with Hard gives 5 + 5 = 10.
		switch( _Floor ) {
		case 1:
			intLV = 1;
			break;
		case 2:
			intLV = 3;
			break;
		case 3:
			intLV = 5;
			break;
		case 4:
			intLV = 7;
			break;
		case 5:
			intLV = 9;
			break;
		case 6:
			intLV = 11;
			break;
		case 7:
			intLV = 13;
			break;
		case 8:
			intLV = 15;
			break;
		default:
			intLV = 0;
		}
		intLV += _Strategy.getItemLV();

		int intTreasureCount, intTreasureLV;				//獲得異質出現回数,乱数LV
		int intGetTreasureCount = 0;			//獲得アイテム数

		intTreasureCount = intCount;			//アイテム獲得可能数
		ArrayList<com.pelmeren.item.Item> DropItem = new ArrayList<com.pelmeren.item.Item>();
		for( int i = 0; i < intTreasureCount; i++ ) {
			// Each drop goes to a member with free space; when there is none, that drop is lost
			// and not counted.
			Player p = _Party.getItemSpacePlayer();
			if( p != null ) {
				DropItem.clear();
				for( com.pelmeren.item.Item itm : AllItem.getInstance()  ) {
					// Each catalog item gets its own level roll and qualifies when its drop level
					// is below that roll, so low-level items qualify more often.
					intTreasureLV = Dice.getValue(1, intLV, 0);			//乱数LV
					if( itm.getDropLV() < intTreasureLV ) {
						DropItem.add(itm);		//ドロップリスト（アイテム）
					}
				}
				if( DropItem.size() > 0 ) {
					// The roll is used directly as the list index.
					int intIndex = Dice.getValue(1,DropItem.size(),-1);
					com.pelmeren.item.Item itm = DropItem.get(intIndex);
					p.getHaveItemList().addHaveItem(itm.getID(), false, false, false, itm.getCanEquip(p));
					intGetTreasureCount++;
				}
			}
		}
		return intGetTreasureCount;
	}

	private int Dead() {
		int intDead;				//死亡値
		int intLive;				//生存値
		int intDeadCount = 0;		//死亡者数

		// Example: Hard on floor 2 gives 12 + 48 = 60; with a live value of 50, a member dies only
		// on a roll above 50.
		intDead = _Strategy.getDead() + _Floor * 24;				//死亡値
		intLive = 0;
		for( Player p : _Party.getParty() ) {
			if( !p.getStateList().isDead() ) {
				// The live value is summed before any roll, so deaths in the next loop do not
				// lower it for later members.
				intLive += p.getJob().getIndDead() + p.getLV();		//生存値
			}
		}

		for( Player p : _Party.getParty() ) {
			// Every living member is rolled against the party's combined live value.
			if ( !p.getStateList().isDead() && intLive < Dice.getValue(1,intDead,0) ) {	//生死判定
				p.setDead();	//死者処理
				intDeadCount++;
			}
		}
		return intDeadCount;	//死亡者数を返す
	}

	//基本戦利品Exp
	private int getBaseBootyExp() {
		float intResult = 0;
		float intBase = 0;
		switch( _Floor ) {
		case 1:
			intBase = 50;
			break;
		case 2:
			intBase = 100;
			break;
		case 3:
			intBase = 200;
			break;
		case 4:
			intBase = 400;
			break;
		case 5:
			intBase = 700;
			break;
		case 6:
			intBase = 1300;
			break;
		case 7:
			intBase = 2200;
			break;
		case 8:
			intBase = 3000;
			break;
		}
		// Casts truncate at each step; e.g. floor 3 with Nomal and Exp gives 200 x 1.2 = 240, then
		// x 1.5 = 360 per unit of job weight.
		intBase = (int)((int)(intBase * _Strategy.getPower()) * _Purpose.getExp());
		for( Player p : _Party.getParty() ) {
			if( !p.getStateList().isDead() ) {
				// This sums over the living members, and addBootyExpGold then gives the whole
				// total to each survivor.
				intResult += p.getJob().getIndExp() * intBase;
			}
		}
		// Adds a random percent taken from the roll, e.g. a roll of 7 on 1000 adds 70.
		intResult += (int)(intResult * (Dice.getValue(1, 10, 0)/100.0d));
		if ( MAX_EXP < intResult ) intResult = MAX_EXP;

		return (int)intResult;
	}

	//基本戦利品Gold
	private int getBaseBootyGold() {
		float intResult = 0;
		float intBase = 0;
		switch( _Floor ) {
		case 1:
			intBase = 500;
			break;
		case 2:
			intBase = 1000;
			break;
		case 3:
			intBase = 1800;
			break;
		case 4:
			intBase = 3000;
			break;
		case 5:
			intBase = 4500;
			break;
		case 6:
			intBase = 6000;
			break;
		case 7:
			intBase = 7800;
			break;
		case 8:
			intBase = 9800;
			break;
		}
		// Example: floor 2 with Hard and GoldPurpose gives 1000 x 1.5 = 1500, then x 2 = 3000.
		intBase = (int)((int)(intBase * _Strategy.getPower()) * _Purpose.getGold());
		for( Player p : _Party.getParty() ) {
			if( !p.getStateList().isDead() ) {
				intResult += p.getJob().getIndGold() * intBase;
			}
		}
		intResult += (int)(intResult * (Dice.getValue(1, 10, 0)/100.0d));
		if ( MAX_GOLD < intResult ) intResult = MAX_GOLD;

		return (int)intResult;
	}

	//基本戦利品Material
	private String getBootyMaterial(int count)
	{
		String materialList = "";
		for( int i = 0; i <= count; i++ )
		{
			// Each id is drawn for the expedition floor and followed by a comma, which leaves the
			// trailing comma in the result.
			int materialID = MaterialMasterList.getRandomMaterial(_Floor);
			materialList = materialList + materialID +",";
		}
		return materialList;
	}

	//基本戦利品Material個数
	private int getBaseBootyMaterialCount()
	{
		int intJobBase = 0;
		for( Player p : _Party.getParty() ) {
			if( !p.getStateList().isDead() ) {
				intJobBase += p.getJob().getIndMaterial();
			}
		}
		// The purpose weight is added to the summed job weights; each of the 30 draws succeeds
		// when get100 falls below it, so the count is 0 to 30.
		intJobBase += _Purpose.getMaterial();
		int intResult = 0;
		for( int i = 0; i < 30; i++ ) {
			if( Dice.get100() < intJobBase ) {
				intResult++;
			}
		}
		return intResult;
	}

	//個数
	private int getBaseBootyItem()
	{
		int intBase = 1;
		for( Player p : _Party.getParty() ) {
			if( !p.getStateList().isDead() ) {
				intBase += p.getJob().getIndItem();
			}
		}
		int intResult;

		// A base of 1 plus job, purpose and strategy bonuses and a random roll, e.g. the Item
		// purpose with Hard adds 10 + 3.
		intResult = intBase;
		intResult += _Purpose.getItem();
		intResult += _Strategy.getItemCount();
		intResult += Dice.getValue(1, 5, 0);
		int intSpace = _Party.getItemSpaceCount();
		// Capped by the party's free item space.
		if( intSpace < intResult ) intResult = intSpace;
		return intResult;
	}

}
