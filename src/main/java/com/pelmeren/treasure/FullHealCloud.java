/*
 * Fully restores HP for every living party member by passing one HeallFullHp action to the
 * live-member group's ExecuteAll, then shows a single fixed resource message.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.character.playerexecute.HeallFullHp;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 生存メンバー全員のHPを全回復する宝
 */
public class FullHealCloud extends Treasure
{
	@Override
	public String getJpName()
	{
		return Main.getStringByName("treasure_full_heal_cloud");
	}
	@Override
	public int getPoint()
	{
		return 83;
	}
	@Override
	public void Execute(Player p)
	{
		MParty.getNowParty().getLiveMember().ExecuteAll(new HeallFullHp());
		MessageBox.ShowRes("tresure_get_party_all_heal");	
	}

}
