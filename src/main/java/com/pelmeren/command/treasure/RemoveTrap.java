/*
 * Disarms by hand: the chosen member must be able to act and must name a trap through SelectTrap.
 * Cancelling that choice does nothing. An Empty trap always gives the treasure, naming the wrong
 * trap always springs it, and naming the right one rolls against getRemoveTrapValue.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.chronicle.ChronicleEnum;
import com.pelmeren.chronicle.Chronicles;
import com.pelmeren.command.CommandBase;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Empty;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;
import com.pelmeren.window.SelectTrap;

public class RemoveTrap extends CommandBase implements ITreasureBase
{

	public RemoveTrap()
	{
		text = Main.getStringByName("disarm");
		id = 2;
	}
	
	@Override
	public void execute()
	{
		
	}

	@Override
	public void execute(Trap t,Treasure tr)
	{
		Player newCha = SelectMember.selectPartyParty();
		if(newCha != null)
		{
			if(newCha.getStateList().canAction())
			{
				Trap namedTrap = SelectTrap.selectTrap();
				if(namedTrap != null)
				{
					// The Empty check comes before the name comparison, so any named trap succeeds
					// on an untrapped chest.
					if(t instanceof Empty)
					{
						MessageBox.ShowRes("no_traped");
						tr.Execute(new Player());
						TreasureMenu.close();
					}
					else if(namedTrap.equals(t))
					{
						int intValue = newCha.getRemoveTrapValue();
						
						// Example with a skill value of 40: a roll of 30 disarms (30 < 40). A roll
						// of 43 misses harmlessly (43-5 = 38 < 40). A roll of 50 springs the trap.
						int intDice = Dice.getValue(1,90,0);
						if(intDice < intValue)
						{
							MessageBox.ShowRes("trap_removed");
							Chronicles.addCount(ChronicleEnum.REMOVE_TRAP_COUNT,1);
							tr.Execute(new Player());
							TreasureMenu.close();
						}
						else
						{
							// a narrow miss leaves the trap untouched
							if(intDice - 5 < intValue)
							{
								// The menu stays open here, so the player can try again.
								MessageBox.ShowRes("could_remove_trap");
							}
							else
							{
								MessageBox.setBattleEnd();
								MessageBox.Show(Main.getStringByName("caught_trap") + t.getJpName());
								// Both failure paths add to the trap-miss chronicle count before
								// the trap fires.
								Chronicles.addCount(ChronicleEnum.TRAP_MISS_COUNT,1);
								t.execute(newCha);
								if(!MParty.getNowParty().isAllDead())
									tr.Execute(newCha);
								TreasureMenu.close();
							}
						}
					}
					else
					{
						MessageBox.setBattleEnd();
						MessageBox.Show(Main.getStringByName("caught_trap") + t.getJpName());
						Chronicles.addCount(ChronicleEnum.TRAP_MISS_COUNT,1);
						t.execute(newCha);
						if(!MParty.getNowParty().isAllDead())
							tr.Execute(newCha);
						TreasureMenu.close();
					}
				}
			}
			else
			{
				// Checked before any trap is named, so a member who cannot act never reaches
				// SelectTrap.
				MessageBox.ShowRes("impossible");
			}
		}
	}
}
