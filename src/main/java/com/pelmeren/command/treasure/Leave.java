/*
 * Closes the treasure menu without touching the chest. Both execute overloads do the same, so the
 * command works with or without a trap and treasure.
 */
package com.pelmeren.command.treasure;

import com.pelmeren.command.CommandBase;
import com.pelmeren.mainview.Main;
import com.pelmeren.trap.Trap;
import com.pelmeren.treasure.Treasure;

public class Leave extends CommandBase implements ITreasureBase
{

	public Leave()
	{
		text = Main.getStringByName("leave");
		id = 5;
	}
	
	@Override
	public void execute()
	{
		TreasureMenu.close();
	}

	@Override
	public void execute(Trap t, Treasure tr)
	{
		TreasureMenu.close();
	}

}
