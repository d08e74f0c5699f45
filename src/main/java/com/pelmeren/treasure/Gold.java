/*
 * Awards gold equal to five times Booty.getGold() and reports the amount, so a booty value of 40
 * adds 200.
 */
package com.pelmeren.treasure;

import com.pelmeren.battle.Booty;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.window.MessageBox;

/**
 * ゴールドを得る宝
 */
public class Gold extends Treasure
{
	@Override
	public String getJpName()
	{
		return Main.getStringByName("treasure_gold");
	}
	@Override
	public void Execute(Player p)
	{
		int intGold=Booty.getGold()*5;
		// The fully qualified name is needed because this class's own name, Gold, shadows
		// com.pelmeren.party.Gold.
		com.pelmeren.party.Gold.addGold(intGold);
		MessageBox.Show(Main.getFormattedText("tresure_get_gold",intGold));
	}
	@Override
	public int getPoint()
	{
		return 62;
	}
}
