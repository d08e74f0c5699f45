/*
 * For each living target, gets or creates the target's force object, applies this spell's element
 * and appends one line. That line reports either the limit or the applied element. Dead targets
 * are skipped with no message, so an all-dead party leaves the message empty.
 */
package com.pelmeren.magic;

import com.pelmeren.character.ICharacter;
import com.pelmeren.mainview.Main;
import com.pelmeren.party.AbsParty;

/**
 *スペルフォースクラス
 */
public class SpellForce extends AbsMagic
{
	public SpellForce()
	{
	}

	@Override
	public void execute(ICharacter newCaster, AbsParty<ICharacter> newTarget)
	{
		_Message.delete(0, _Message.length());
		// The qualified names are needed because this class shares the simple name SpellForce with
		// com.pelmeren.character.SpellForce.
		for (ICharacter c : newTarget)
		{
			if (!c.getStateList().isDead())
			{
				StringBuffer _msg = new StringBuffer(newCaster.getName() + MSG_HA + this._Name + MSG_CAST);
				com.pelmeren.character.SpellForce s = c.getForce();
				if (s == null)
				{
					s = new com.pelmeren.character.SpellForce();
					// The new force is stored on the target right away, so the next cast finds and
					// updates it instead of creating another.
					c.setForce(s);
				}
				s.setForce(this.element);
				// isMax is read after setForce, so the cast that reaches the limit already gets
				// the limit message.
				if (s.isMax() == true)
				{
					_msg.append(newCaster.getName());
					_msg.append(Main.getStringByName("magic_armor_melt_limit"));
				}
				else
				{
					_msg.append(newCaster.getName());
					_msg.append(Main.getFormattedText("magic_spell_force", this.element.getName()));
				}
				_Message.append(_msg);
			}
		}
	}
}
