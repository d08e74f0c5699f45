/*
 * Ends the player's lunch bonus once it is used up. If the lunch id finds no food, it clears the
 * bonus and walk count without a message.
 */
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
		Food food=(Food) FoodMasterList.getInstance().get(player.getLunchId());
		if(  food==null){
			player.clearLunchAugment();
			player.clearWalkCount();
		}else if( food.getFilling()<player.getWalkCount() ){
			player.clearLunchAugment();
			player.clearWalkCount();
			MessageBox.Show( player.getName()+Main.getStringByName("lost_lunch") );
		}
	}
}
