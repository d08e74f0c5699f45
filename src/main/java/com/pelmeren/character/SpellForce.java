/*
 * Tracks a stacking elemental spell charge. Repeating the same element raises the level up to
 * MAX_VALUE, while a different element restarts at level one. getDamage scales damage by 20
 * percent per level.
 */
package com.pelmeren.character;

import com.pelmeren.element.Element;

public class SpellForce implements ISpellForce, Cloneable {
	private int value = 0;
	private Element element = null;
	
	public SpellForce() {
	}
	
    /**
     * Object.clone copies fields shallowly, so the copy shares the same Element object.
     */
    public SpellForce clone() {
		try {
			// call protected
			SpellForce newForce = (SpellForce)super.clone();
			return newForce;
		} catch (CloneNotSupportedException e) {
			// 通常、呼ばれることはない
			throw new InternalError(e.toString());
		}
	}
    
    // getter, setter
	public int getValue() { return value; }
	public void setValue(int newValue) { value = newValue; }
	
	public Element getElement() {
		return element;
	}

	public void setForce(Element e) {

			if (element == null) {
				element = e;
				value = 1;
			} else {
				// Elements are matched by id, not by reference; at the cap, a repeat leaves value
				// unchanged.
				if (element.getID() == e.getID()) {
					if (!isMax()) value += 1;
				} else {
					element = e;
					value = 1;
				}
			}
	}
	
	public boolean isMax() {
		return value >= ISpellForce.MAX_VALUE;
	}
	
	public int getDamage(int damage) {
		// With value 3 the ratio is 1.6, so 50 damage becomes 80. The int cast drops fractions,
		// and value 0 leaves damage unchanged.
		float ratio = 1f + 0.2f * value;
		return (int) (damage * ratio);
	}
}
