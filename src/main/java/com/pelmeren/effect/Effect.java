/*
 * Concrete effect type; all parsing and naming comes from AbsEffect.
 */
package com.pelmeren.effect;

public class Effect extends AbsEffect {


}
