/*
 * Item-possession branch whose search scope depends on Target. 全パーティ searches the current party,
 * and 全キャラクター searches the AllMember roster. TrueID means someone in that scope holds item DataId.
 */
package com.pelmeren.event.junction;

import com.pelmeren.character.AllMember;
import com.pelmeren.event.EventContentAbs;
import com.pelmeren.event.TARGET_TYPE;
import com.pelmeren.party.PlayerParty;

/**
 * 所持アイテム確認を行う条件分岐
 */
public class JunctionOfItem extends EventContentAbs {
	/**
	 * コンストラクタ
	 */
	public JunctionOfItem() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param line 初期化文字列
	 */
	public JunctionOfItem(final String[] line) {
		super(line);
	}

	/* (非 Javadoc)
	 * @see com.pelmeren.event.EventContentAbs#execute(
	 * 				com.pelmeren.party.PlayerParty)
	 */
	@Override
	public int execute(final PlayerParty nowParty) {
		if(Target==TARGET_TYPE.全パーティ){
			if(nowParty.existHaveItem(DataId)){
				return TrueID;
			}
			return FalseID;
		} else if(Target==TARGET_TYPE.全キャラクター){
			if(AllMember.getInctance().existHaveItem(DataId)){
				return TrueID;
			}
			return FalseID;
		}
		// Any other Target value returns FalseID without checking items.
		return FalseID;
	}

}
