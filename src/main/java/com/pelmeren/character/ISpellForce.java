/*
 * Describes a stackable elemental charge whose level is capped by MAX_VALUE and which scales
 * damage given to getDamage.
 */
package com.pelmeren.character;

import com.pelmeren.element.Element;

public interface ISpellForce {
	public static final int MAX_VALUE = 5;
	
	public int getDamage(int damage);
	public int getValue(); 
	public void setValue(int newValue);
	public Element getElement();
	public void setForce(Element e);
	public boolean isMax();
}
