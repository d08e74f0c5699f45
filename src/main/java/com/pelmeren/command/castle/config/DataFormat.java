/*
 * Resets all game data to a new-game state once the player confirms twice, then reports
 * completion. setFormatData is static so other commands can reuse the same reset, as the SD load
 * does before reading a backup.
 */
package com.pelmeren.command.castle.config;

import com.pelmeren.GameSwitch;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.AllMonster;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.chronicle.signet.SignetMasters;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.AllItem;
import com.pelmeren.item.eventitem.EventItemList;
import com.pelmeren.mainview.Main;
import com.pelmeren.material.MaterialStockList;
import com.pelmeren.party.Gold;
import com.pelmeren.party.MParty;
import com.pelmeren.window.AutoMapBox;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

/**
 * ●データの初期化
 *
 */
public class DataFormat extends CommandBase {
	public DataFormat() {
		super();
		text =  Main.getStringByName("Initialization");
		id = 0;
	}

	@Override
	public void execute() {
	    // Two Yes answers in a row are required. A No on either question leaves all data untouched
	    // and shows no message.
	    boolean st = YesNoBox.Show(Main.getStringByName("want_Initialization"));
	    if(st){
    		st = YesNoBox.Show(Main.getStringByName("really"));
    	    if(st){
    	    	setFormatData();
    	    	MessageBox.ShowRes("initialized");
    	    }
		}
	}
	/**
	 * ゲームデータを初期状態に設定する
	 */
	public static void setFormatData() {
		/*
		 * ゲームデータこで初期化
		 */

        //パーティを初期の場所へ戻す
		MParty.getNowParty().outMaze();
		AllMember.CreateNew();

		// Clear runs before Load, so the reload starts from an empty item list.
		AllItem.getInstance().clear();
		AllItem.getInstance().Load(Main.getInstance());
		GameSwitch.clearSwitchText();
		GameSwitch.setInit(0, 0, 0, "", "");
		AutoMapBox.clearAutoMap();
        //イベントアイテムの消去
		EventItemList.getInstance().removeAll();
		//合成用素材ストックの消去
		MaterialStockList.getInstance().clear();
		//クリア状況の全消去
		Chronicles.initData(ChronicleEnum.values().length);
		//お守り関連
		SignetMasters.initData();
		//所持金
		Gold.setGold(1000);
		//モンスター・アイテムの所持数・ログ消去
		AllMonster.getInstance().clearAllChronicle();
		// Both monster and item counts and logs are wiped here, after the item list was reloaded
		// above.
		AllItem.getInstance().clearAllChronicle();
	}
}
