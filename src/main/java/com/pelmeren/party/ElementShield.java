/*
 * A SpellShield subtype that adds nothing of its own.
 */
package com.pelmeren.party;

public class ElementShield extends SpellShield {
}
