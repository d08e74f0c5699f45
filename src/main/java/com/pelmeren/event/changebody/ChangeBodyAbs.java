/*
 * Template for paid body changes. changeBody picks a party member, checks gold, then calls the
 * subclass change. Only if that succeeds does it strip equipment, charge the cost and show the
 * subclass message.
 */
package com.pelmeren.event.changebody;

import com.pelmeren.character.Player;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectParty;

public abstract class ChangeBodyAbs {
	/** 変更対象プレイヤー */
	protected Player player;
	/**
	 * 変更パターンを実行します。
	 * 対象プレイヤーが存在しない場合は何もせず、金が足りない場合はメッセージを表示します。
	 * @param cost 変更にかかるコスト
	 */
	public void changeBody(int cost){
		player = SelectParty.selectParty();
		if(player==null){
			return;
		}
		// Gold is only checked here and deducted after change succeeds, so a refused change costs
		// nothing and cancelling the selection ends silently.
		if(!Gold.hasGold(cost)){
			MessageBox.ShowRes("no_money");
			return;
		}
		if(change()){
			player.TakeOffAllEquip();
			Gold.addGold(-cost);
			MessageBox.Show(getMessage());
		}
	}
	/**
	 * 変更パターンを実行します
	 * @return trueなら変更可能、falseなら変更不可
	 */
	protected abstract boolean change();
	/**
	 * メッセージを取得します。
	 * @return メッセージ
	 */
	protected abstract String getMessage();
}
