/*
 * Opens the chest directly with a chosen member. Any non-Empty trap fires on that member, then the
 * treasure goes to them unless the whole party is dead, and the menu closes.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Empty;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Open extends CommandBase implements ITreasureBase
{

	public Open()
	{
		text = Main.getStringByName("open");
		id = 4;
	}
	
	@Override
	public void execute()
	{
		
	}
	
	@Override
	public void execute(Trap t, Treasure tr)
	{
		Player newCha = SelectMember.selectPartyParty();
		if(newCha != null)
		{
			if(t instanceof Empty)
			{
				MessageBox.ShowRes("no_traped");
			}
			else
			{
				MessageBox.setBattleEnd();
				MessageBox.Show(Main.getStringByName("caught_trap") + t.getJpName());
				t.execute(newCha);
			}
			// This runs for Empty traps too; the dead-party check only matters after a trap has
			// fired.
			if(!MParty.getNowParty().isAllDead())
				tr.Execute(newCha);
			TreasureMenu.close();
		}
	}
}
