/*
 * Disarms by spell: a member able to cast REMOVE TRAP pays its MP, then a Dice.get100 roll below
 * 95 removes the trap and hands out the treasure. Any other roll springs the trap on the caster
 * first.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.character.Player;
import com.pelmeren.command.CommandBase;
import com.pelmeren.function.Dice;
import com.pelmeren.magic.IMagic;
import com.pelmeren.magic.MagicMasterList;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.SelectMember;

public class MagicRemoveTrap extends CommandBase implements ITreasureBase
{

	public MagicRemoveTrap()
	{
		text = "REMOVE TRAP";
		id = 3;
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
			if(p.isCastRemoveTrap())
			{
				IMagic m = MagicMasterList.findMagic("REMOVE TRAP");
				p.decMp(m.getClassID(),m.getLV());
				
				if(Dice.get100() < 95)
				{
					MessageBox.ShowRes("trap_removed");
					// After a clean removal a new Player is passed as receiver, the same as in
					// RemoveTrap's success path.
					tr.Execute(new Player());
					TreasureMenu.close();
				}
				else
				{
					MessageBox.setBattleEnd();
					MessageBox.Show(Main.getStringByName("caught_trap") + t.getJpName());
					t.execute(p);
					// The treasure is given only if someone survives the trap, but the menu closes
					// in both cases.
					if(!MParty.getNowParty().isAllDead())
						tr.Execute(p);
					TreasureMenu.close();
				}
			}
			else
			{
				MessageBox.Show(p.getName() + Main.getStringByName("can_not_spell"));
			}
		}
	}
	
}
