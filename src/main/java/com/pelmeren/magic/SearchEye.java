/*
 * Lets the player pick a party member who is in the maze and reports that member's floor and X, Y
 * position. A fallback message is used when the maze is empty or no one is picked.
 */
package com.pelmeren.magic;

import com.pelmeren.Locate;
import com.pelmeren.character.AllMember;
import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.window.SelectParty;

/**
 *所在地表示魔法クラス
 */
public class SearchEye extends AbsMagic
{
	public SearchEye()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		_Message.delete(0, _Message.length());
		if (AllMember.getInMazeParty().getParty().size() > 0)
		{
			Player p = SelectParty.selectInMaze();
			if (p == null)
			{
				_Message.append(Main.getStringByName("oops"));
			}
			else
			{
				Locate l = p.getLocate();
				// The formatted text receives floor, X and Y in that order.
				_Message.append(p.getName() + Main.getFormattedText("search_eye",
						l.floor,
						l.X,
						l.Y));
			}
		}
		else
		{
			_Message.append(Main.getStringByName("maze_not_nobody"));
		}
	}
}
