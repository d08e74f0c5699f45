/*
 * Picks one living member with getRandomLivePlayer and calls paraUpRandom on that member; no
 * message box is shown here.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;

/**
 * ランダムな生存メンバーの能力値を上げる宝
 */
public class PowerUp extends Treasure
{
	@Override
	public String getJpName()
	{
		return Main.getStringByName("treasure_power_up");
	}
	@Override
	public int getPoint()
	{
		return 100;
	}
	@Override
	public void Execute(Player p)
	{
		MParty.getNowParty().getRandomLivePlayer().paraUpRandom();
	}
}
