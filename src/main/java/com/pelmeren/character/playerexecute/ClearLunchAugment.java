package com.pelmeren.character.playerexecute;

import com.pelmeren.character.Player;
import com.pelmeren.food.Food;
import com.pelmeren.food.FoodMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/**
 * クイックビート処理
 *
 */
public class ClearLunchAugment implements IPlayerExecute {
	@Override
	public void execute(Player player) {
		Food click=(Food) FoodMasterList.getInstance().get(player.getLunchId());
		// A lunch id with no food entry clears silently; otherwise the augment ends only once walk
		// count exceeds the food's filling.
		if(  click==null){
			player.clearLunchAugment();
			player.clearWalkCount();
		}else if( click.getFilling()<player.getWalkCount() ){
			player.clearLunchAugment();
			player.clearWalkCount();
			MessageBox.Show( player.getName()+Main.getStringByName("lost_lunch") );
		}
	}
}
