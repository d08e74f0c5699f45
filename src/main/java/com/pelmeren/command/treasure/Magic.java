/*
 * Inspects by spell: a member who can cast INSPECT TRAP pays its MP and sees a trap name and a
 * contents name. Unlike Inspect, nothing is cached on the Player, so each cast rolls again.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.function.Dice;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class Magic extends CommandBase implements ITreasureBase
{
	public Magic()
	{
		// The same spell name is also the key that findMagic uses below.
		text = "INSPECT TRAP";
		id = 3;
	}
	
	@Override
	public void execute()
	{
		
	}

	@Override
	public void execute(Trap at,Treasure tr)
	{
		Player newCha = SelectMember.selectPartyParty();
		if(newCha != null)
		{
			if(newCha.isCastInspectEye())
			{
				IMagic m = MagicMasterList.findMagic("INSPECT TRAP");
				// The MP is taken by the spell's class and level before the roll, so a wrong
				// reading still costs the spell.
				newCha.decMp(m.getClassID(), m.getLV());
				String _msg = "";
				// the spell gives a random, possibly wrong reading on a failed roll
				if (Dice.getValue(1, 100, 0) < 95)
				{
					_msg += Main.getStringByName("trap_is") + at.getJpName() + "|";
					_msg += Main.getStringByName("contents_is") + tr.getJpName();
				}
				else
				{
					_msg += Main.getStringByName("trap_is") + TrapList.getRandomTrap().getJpName() + "|";
					_msg += Main.getStringByName("contents_is") + TreasureList.getRandomTreasure().getJpName();
				}
				MessageBox.ShowWait(_msg);
			}
			else
			{
				// A member who cannot cast loses no MP and learns nothing.
				MessageBox.Show(newCha.getName() + Main.getStringByName("can_not_spell"));
			}
		}
	}
}
