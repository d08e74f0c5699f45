package com.pelmeren.command.castle.inn;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.Gold;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.PartyWindow;

public abstract class InnBase extends CommandBase {
	/** The room's price in gold, which inn charges. */
	protected int price = 0;

	@Override
	public void execute(){
		// A null result means nothing was chosen, so there is no rest, aging or charge.
		Player p = PartyWindow.selectParty();
		if(p != null){
			// A member who cannot act, or a party short of the price, is refused before aging,
			// levelling or paying.
			if(!p.getStateList().canAction()){
				MessageBox.ShowRes("not_sleep");
			}else if(!Gold.hasGold(price)){
				MessageBox.Show(Main.getFormattedText("enough_money", Gold.getGold()));
			}else{
				MessageBox.Show(p.getName() + Main.getStringByName("is_sleeping"));
				//経年をさせる
				p.aging();
				//レベルアップ
				p.LVUp();
				//旅の疲れと冒険の疲れを解消
				p.RestInn();
				//宿ごとの処理
				inn(p);
			}
		}
	}
	
	protected abstract void inn(Player p);
	
}
