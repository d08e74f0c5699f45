/*
 * Battle menu command that swaps the player's weapon in the middle of a battle without using a
 * turn: it returns 0 on every path, so BattleMenu stays on the same player. A cursed weapon slot
 * or no equippable weapon only shows a message. Otherwise the player picks a weapon or nothing
 * from a list, after which equip effects are recomputed and the window is redrawn.
 */
package com.pelmeren.command.battle;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.item.itemtype.ItemType;
import com.pelmeren.item.itemtype.ItemTypeList;
import com.pelmeren.mainview.Main;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectBox;

import java.util.ArrayList;

public class WeaponChange extends CommandBase implements IBattleBase{

	public WeaponChange(){
		text = Main.getStringByName("battle_command_change_weapon");
		id = 14;
	}
	
	@Override
	public void execute() {
	}

	@Override
	public int execute(Player player) {
		ItemType SelectType= ItemTypeList.getWeapon();
		if (player.getHaveItemList().isCursePart(SelectType)){
			MessageBox.ShowRes("cursed");
		}else if (player.getHaveItemList().existCanEquipItem(SelectType) == false){
			MessageBox.ShowRes("not_equipped_item");
		}else{
			ArrayList<String> newNameList = player.getHaveItemList().GetEquipItemNameList(SelectType);
			ArrayList<Integer> newIDList = player.getHaveItemList().GetEquipItemIDList(SelectType);
			// The extra entry keeps both lists index-aligned, with ID -1 standing for an empty
			// slot.
			newNameList.add(Main.getStringByName("nothing"));
			newIDList.add(-1);
			int intListIndex = SelectBox.show(newNameList);
			if (-1 != intListIndex){	
				String strItemName = newNameList.get(intListIndex);
				if (strItemName.equals(Main.getStringByName("nothing"))){
					player.getHaveItemList().takeOffItem(SelectType);
				}else{
					// The current weapon is removed before the chosen one is equipped.
					player.getHaveItemList().takeOffItem(SelectType);
					int intSelectItemID = newIDList.get(intListIndex);
					player.getHaveItemList().equipItem(intSelectItemID, SelectType);
				}
				player.setEquipEffect();
				MainWindow.getInstance().draw();
			}
		}
		return 0;//何もしない
	}

}
