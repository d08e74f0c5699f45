/*
 * Tracks a stacking elemental shield. Casting the same element again raises the value up to
 * IShield's MAX_VALUE, while a different element replaces it and restarts at 1.
 */
package com.pelmeren.party;

import com.pelmeren.element.Element;

public class SpellShield implements IShield
{

	private int value = 0;
	private Element element = null;

	@Override
	public int getValue()
	{
		return value;
	}

	@Override
	public Element getElement()
	{
		return element;
	}

	@Override
	public void setShield(Element e)
	{
		if (this.element == null)
		{
			this.element = e;
			this.value++;
		}
		else
		{
			if (this.element.getID() == e.getID())
			{
				if (!this.isMax())
				{
					this.value++;
				}
			}
			else
			{
				this.element = e;
				this.value = 1;
			}
		}
	}

	@Override
	public boolean isMax()
	{
		return value >= MAX_VALUE;
	}

	@Override
	public void setValue(int value)
	{
		this.value = value;
	}

	@Override
	public int getDamage(int Damage)
	{
		// Each point removes a quarter of the damage, and the int cast drops fractions: value 1
		// turns 30 into 22.
		float resist = 1 - 0.25f * value;
		return (int)(Damage * resist);
	}
	
}
