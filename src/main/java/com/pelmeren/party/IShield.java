/*
 * Contract for an elemental shield holding an element and a value, with MAX_VALUE set to four.
 */
package com.pelmeren.party;

import com.pelmeren.element.Element;

public interface IShield {
	final int MAX_VALUE = 4;
	
	public int getDamage(final int Damage);
	
	public boolean isMax();

	public Element getElement();
	
	public void setShield(final Element Element);
	
	public int getValue();
	
	public void setValue(final int Value);
}
