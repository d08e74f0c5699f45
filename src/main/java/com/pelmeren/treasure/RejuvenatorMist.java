/*
 * Makes one randomly chosen living member one year younger and announces it.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * ランダムな生存メンバーを1歳若返らせる宝
 */
public class RejuvenatorMist extends Treasure
{
	@Override
	public String getJpName()
	{
		return Main.getStringByName("treasure_rejuvenator");
	}
	@Override
	public int getPoint()
	{
		return 98;
	}
	@Override
	public void Execute(Player p)
	{
		Player randomLivePlayer=MParty.getNowParty().getRandomLivePlayer();
		// Age never drops below 12: a member aged 13 becomes 12, and one aged 12 stays 12, yet the
		// message below is shown in both cases.
		if (12 < randomLivePlayer.getAge())
		{
			randomLivePlayer.setAge(randomLivePlayer.getAge()-1);
		}
		MessageBox.Show(randomLivePlayer.getName()+Main.getStringByName("tresure_get_Rejuvenator"));
	}

}
