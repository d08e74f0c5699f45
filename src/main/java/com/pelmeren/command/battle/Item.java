/*
 * Battle menu command for using an item. It lists the battle-usable items, looks up the magic the
 * chosen item triggers, and picks targets from that magic's target and range before queuing a
 * UseItem action. It returns 1 once the action is set; no usable items, a cancelled choice or no
 * targets return 0 and keep the player in the menu.
 */
package com.pelmeren.command.battle;

import com.pelmeren.battle.UseItem;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.HaveItem;
import com.pelmeren.item.HaveItemList;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectItem;

public class Item extends CommandBase implements IBattleBase {

	public Item(){
		text = Main.getStringByName("use_item");
		id = 3;
	}
	
	@Override
	public void execute(){}
	
	@Override
	public int execute(Player player) {
		int result = 0;
		// The job's isMusic flag is passed to the filter that builds the usable list.
		HaveItemList hi = player.getHaveItemList().getUseBattle(player.getJob().isMusic());
		if (hi.size() == 0){
			MessageBox.ShowRes("not_have_item");
		}else{
			HaveItem _ti = SelectItem.selectItem(hi);
			if (_ti != null){
				IMagic mgc = MagicMasterList.getInstance().get(_ti.getItem().getUseMagicID());
				AbsParty<ICharacter> newTarget = GetTarget.getTarget(mgc.getTarget(),mgc.getRange()); 
				if (newTarget != null && newTarget.size() != 0){
					player.setCastSpellID(mgc.getID());
					player.setUseItemID(_ti.getItem().getID());
					player.setBattleAction(new UseItem(player,newTarget));
					result = 1;
				}
			}
		}
		return result;
	}
}
