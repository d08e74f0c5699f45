/*
 * Loads monster encounter groups from a Shift_JIS asset into one shared list and picks a random
 * group whose floor matches and whose rect contains the map position. It then builds a
 * MonsterAllParty from that group: each nonzero monster ID becomes a MonsterParty whose size is
 * the encounter count of a probe monster, and every member shares the group's identification flag.
 * Load must run before the other calls because they read the list that Load fills.
 */
package com.pelmeren.party;

import android.content.Context;

import com.pelmeren.Locate;
import com.pelmeren.character.AllMonster;
import com.pelmeren.character.Monster;
import com.pelmeren.character.MonsterEncountGroupID;
import com.pelmeren.function.Dice;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 全モンスター出現データ
 */
public class AllMonsterGroup extends ArrayList<MonsterEncountGroupID>  {
	private static AllMonsterGroup _AllMonsterGroup = new AllMonsterGroup();
	private final int MAX_GROUP_COUNT = 4;
	
	private AllMonsterGroup() {};
	
	/**
	 * モンスター出現データの単一インスタンスを返す
	 * @return 単一インスタンス
	 */
	public static AllMonsterGroup getInstance(){return _AllMonsterGroup;}
		
	/**
	 * ランダムな敵パーティIDを返す
	 * @param locate 詳細マップの位置
	 * @return 選択されたランダムなパーティーID
	 */
	public int getRandomEncountID(final Locate locate){
		
		ArrayList<MonsterEncountGroupID> mg = getFloorMonsterGroup(locate);
		// The roll uses bonus -1 so it serves as a zero-based index into the matches, and it needs
		// at least one group covering the position.
		int intID = Dice.getValue(1, mg.size(), -1);		
		
		return mg.get(intID).ID;
	}
	
	/**
	 * 敵パーティーを生成する
	 * @param intID 敵パーティーID
	 * @return 生成された敵パーティ    
	 */
	public MonsterAllParty createMonsterParty(int intID){
		MonsterAllParty mp = new MonsterAllParty();
		// intID is used as a position in the loaded list.
		MonsterEncountGroupID mg = _AllMonsterGroup.get(intID);
		
		for(int i = 0; i < MAX_GROUP_COUNT; i++){
			int intMonsterID = mg.MonsterId[i];
			if(intMonsterID != 0){
				//パーティーのうち１人でもが発見すると鑑定判定
				boolean blnIdentfy = MParty.getNowParty().isIdentfy() | (Dice.getValue(1, 2, 0) == 1);
				
				// This first monster is built with no party only to read how many of this kind to
				// create, and it is never added.
				Monster newMonsterMain = AllMonster.createNewMonster(null, intMonsterID, blnIdentfy);
				int intMonCount = newMonsterMain.getNewEncountCount();
				MonsterParty newMp = new MonsterParty();
				newMp.setIdentfy(blnIdentfy); //モンスターパーティごとに鑑定状態を付加
				
				for(int j = 0; j < intMonCount; j++){
				 //全体の鑑定状態も引き継がせる
				 Monster newMonster = AllMonster.createNewMonster(newMp, intMonsterID, blnIdentfy);
				 newMp.getParty().add(newMonster);	
				}
				mp.getParty().add(newMp);
			}
		}
		
		return mp;
	}
	
	private ArrayList<MonsterEncountGroupID> getFloorMonsterGroup(final Locate locate){
		ArrayList<MonsterEncountGroupID> result = new ArrayList<MonsterEncountGroupID>();
		
		 for(MonsterEncountGroupID mg : _AllMonsterGroup){
			 if(mg.Floor == locate.floor){
				 if(mg.rect.contains(locate.X, locate.Y)){
					 result.add(mg);
				 }
			 }
		 }
		 
		 return result;
	}
	
	/**
	 * モンスター出現データの読み込み
	 * @param context 関連コンテキスト
	 */
	public void Load(final Context context) {
		try {
			String readString = "";
			String[] strBuff = null;
			
			//データファイル名 
			String FileName = "monster_group.dat";
			InputStream fileInputStream = context.getAssets().open(FileName);		
		
			//Shift-JISの文字コードでInputStreamReaderを生成
			BufferedReader in = new BufferedReader(
					new InputStreamReader(fileInputStream, "Shift_JIS"));
			
			readString = in.readLine();
			while (readString != null){
				// \Q,\E quotes the comma, so each line splits on literal commas into the fields
				// passed to MonsterEncountGroupID.
				strBuff = readString.split("\\Q,\\E");
				add(new MonsterEncountGroupID(strBuff)); 
				
				readString = in.readLine();
			}			
			fileInputStream.close();			
		} catch (IOException e) {			
		}
	}	
}
