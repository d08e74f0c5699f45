/*
 * Fully restores MP for each living party member in turn, then shows one fixed resource message
 * after the loop rather than one message per member.
 */
package com.pelmeren.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;

/**
 * 生存メンバー全員のMPを全回復する宝
 */
public class FullMagicCloud  extends Treasure
{
	@Override
	public String getJpName()
	{
		return Main.getStringByName("treasure_full_mp");
	}
	@Override
	public int getPoint()
	{
		return 89;
	}
	@Override
	public void Execute(Player p)
	{
		for (Player c : MParty.getNowParty().getLiveMember().getParty())
		{
			c.getMP().healFull();
		}
		MessageBox.ShowRes("tresure_get_party_all_mp_heal");	
	}
}
