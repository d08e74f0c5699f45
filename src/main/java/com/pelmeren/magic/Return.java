/*
 * Asks for confirmation first. On yes, it drains one level from the caster, moves the current
 * party to its start position and sets the return message. On no, the message stays empty.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.character.Player;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;
import com.pelmeren.party.MParty;
import com.pelmeren.window.MessageBox;
import com.pelmeren.window.YesNoBox;

/**
 *城への帰還魔法クラス
 */
public class Return extends AbsMagic
{
	public Return()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		_Message.delete(0, _Message.length());
		if (YesNoBox.Show(Main.getStringByName("magic_castle_return_is")))
		{
			// The drain notice is shown before DrinLV runs, and it assumes the caster is a Player.
			MessageBox.Show(newCaster.getName() + Main.getFormattedText("lv_drain", 1));
			((Player) newCaster).DrinLV(1);
			MParty.getNowParty().locate.SetStartPosition();
			_Message.append(Main.getStringByName("magic_castle_return"));
		}
	}
}
