/*
 * A storm whose element and damage dice count, sides and bonus are fixed at construction.
 */
package com.pelmeren.party;

import com.pelmeren.element.Element;

public class Storm extends AbsStorm
{
	public Storm(Element e, int damageCount, int damageSides, int damageBonus)
	{
		super.setStorm(e, damageCount, damageSides, damageBonus);
	}

}
