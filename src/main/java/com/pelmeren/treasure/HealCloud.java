/*
 * Heals each living party member by a separate roll whose first argument is the current floor, and
 * shows one message per member with that member's amount.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 生存メンバー全員のHPを回復する宝
 */
public class HealCloud  extends Treasure
{

	@Override
	public String getJpName()
	{
		return Main.getStringByName("treasure_heal_cloud");
	}
	@Override
	public int getPoint()
	{
		return 80;
	}
	@Override
	public void Execute(Player p)
	{

		int intFloor=MParty.getNowParty().locate.floor;
		for (Player c : MParty.getNowParty().getLiveMember().getParty())
		{
			// The roll is made anew for each member rather than once for the whole party.
			int intPoint=Dice.getValue(intFloor,15,0);
			c.getHP().heal(intPoint);
			MessageBox.Show(c.getName()+Main.getFormattedText("heal_hp",intPoint));
		}


	}
}
