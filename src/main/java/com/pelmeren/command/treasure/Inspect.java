/*
 * Lets a chosen party member inspect the chest and shows one trap name and one contents name. Each
 * reading is cached on the Player. Once getInspectTrap or getInspectTreasureType is set, later
 * inspections by that member reuse it, so the same character keeps seeing the same answer, right
 * or wrong.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Inspect extends CommandBase implements ITreasureBase
{
	public Inspect()
	{
		text = Main.getStringByName("inspect");
		id = 1;
	}
	
	@Override
	public void execute()
	{
		
	}

	@Override
	public void execute(Trap t,Treasure tr)
	{
		Player p = SelectMember.selectPartyParty();
		if(p != null)
		{
			if(p.getStateList().canAction())
			{
				// a character who fails the inspection sees a random result
				if (p.getInspectTrap() == null)
				{
					// isInspectedTrap picks the real trap or a random one, and that pick is stored
					// for later inspections.
					if (p.isInspectedTrap())
						p.setInspectTrap(t);
					else
						p.setInspectTrap(TrapList.getRandomTrap());
				}
				String _msg = "";
				_msg += Main.getStringByName("trap_is") + p.getInspectTrap().getJpName() + "|";
				if (p.getInspectTreasureType() == null)
				{
					if (p.isInspectedTreasureType())
						p.setInspectTreasureType(tr);
					else
						p.setInspectTreasureType(TreasureList.getRandomTreasure());

				}
				_msg += Main.getStringByName("contents_is") + p.getInspectTreasureType().getJpName() + "|";
				MessageBox.ShowWait(_msg);
			}
			else
			{
				// Nothing is cached when the member cannot act.
				MessageBox.ShowRes("impossible");
			}
		}
	}
}
