package com.pelmeren.command.treasure;

import com.pelmeren.character.playerexecute.ClearTrap;
import com.pelmeren.command.COMMAND_KEY;
import com.pelmeren.command.CommandList;
import com.pelmeren.function.Dice;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.party.MParty;
import com.pelmeren.trap.Trap;
import com.pelmeren.trap.TrapList;
import com.pelmeren.treasure.Treasure;
import com.pelmeren.treasure.TreasureList;
import com.pelmeren.window.MessageBox;

/**
 * Chest menu. Trap and treasure are rolled once per show and passed to every command.
 */
public class TreasureMenu extends CommandList
{
	private Trap _Trap;
	private Treasure _TresureType;
	private int _Difficulty = 0;
	public TreasureMenu()
	{
		commandKey = COMMAND_KEY.Treasure;
		add(new Inspect());
		add(new RemoveTrap());
		add(new Magic());
		add(new MagicRemoveTrap());
		add(new Open());
		add(new Leave());
	}
	
	@Override
	public void show()
	{
		// The base show runs before the rolls, so the menu is visible before trap and treasure
		// exist.
		super.show();
		_Difficulty = Dice.getValue(MParty.getNowParty().locate.floor, 10, 0);
		_Trap = TrapList.getRandomTrap(MParty.getNowParty().locate.floor);
		_TresureType = TreasureList.createTreasureType();
		setCurrListindex();
		// ClearTrap runs on every party member after the new trap and treasure are rolled.
		MParty.getNowParty().ExecuteAll(new ClearTrap());
	}
	
	@Override
	public void keyEnter()
	{
		// -1 means no entry is selected.
		if(-1 < _ListIndex)
			((ITreasureBase)get(_ListIndex)).execute(_Trap,_TresureType);
	}

	@Override
	public void keyCancel()
	{
		close();
	}
	
	/**
	 * Static so commands can close the menu without a reference to it; it also re-sorts the party
	 * and returns to the maze view, unless a trap has sent the wiped-out party to the castle.
	 */
	public static void close()
	{
		MParty.getNowParty().orderSort();
		MainWindow.hideWindow(COMMAND_KEY.Treasure);
		MessageBox.setBattleEnd();
		if(!MParty.getNowParty().isAllDead())
			MainView.setMaze();
	}
}
