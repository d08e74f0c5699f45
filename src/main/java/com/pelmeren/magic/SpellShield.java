/*
 * Gets or creates each target's shield, sets this spell's element on it and stores it back. One
 * combined message names each target with either the limit or the element applied. Unlike
 * SpellForce, dead targets are included.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 *スペルシールドクラス
 */
public class SpellShield extends AbsMagic
{
	public SpellShield()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		_Message.delete(0, _Message.length());
		StringBuffer _msg = new StringBuffer(newCaster.getName() + MSG_HA + _Name + MSG_CAST);
		for (ICharacter c : newTarget)
		{
			com.pelmeren.party.SpellShield s = c.getEffectState().getShield();
			if (s == null)
			{
				s = new com.pelmeren.party.SpellShield();
			}
			s.setShield(element);
			// Storing back is what attaches a newly created shield; for an existing one it sets
			// the same object again.
			c.getEffectState().setShield(s);
			if (c.getEffectState().getShield().isMax() == true)
			{
				_msg.append(c.getName() + Main.getStringByName("is") + Main.getStringByName("magic_armor_melt_limit"));
			}
			else
			{
				_msg.append(c.getName());
				_msg.append(Main.getFormattedText("magic_spell_shield", element.getName()));
			}
		}
		// The buffer is appended once after the loop, so all targets' lines share a single page.
		_Message.append(_msg);
	}
}
