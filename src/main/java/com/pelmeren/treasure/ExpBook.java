/*
 * Grants the party experience scaled by the current floor, with a rare roll giving ten times the
 * usual amount, and reports the amount in a message box.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 経験書
 */
public class ExpBook extends Treasure
{
	@Override
	public String getJpName()
	{
		return Main.getStringByName("treasure_exp");
	}
	@Override
	public int getPoint()
	{
		return 70;
	}
	@Override
	public void Execute(Player p)
	{
		int intFloor=MParty.getNowParty().locate.floor;
		int intExp=0;
		// A roll of 1 gives floor × 2000 and any other roll gives floor × 200, so floor 3 yields
		// 6000 or 600.
		if (Dice.getValue(1,5,0)==1)
		{
			intExp=intFloor*2000;
		}
		else
		{
			intExp=intFloor*200;			
		}
		MParty.getNowParty().addBootyExp(intExp);
		MessageBox.Show(Main.getFormattedText("tresure_get_exp",intExp));
	}
}
