/*
 * Concrete added-attack type; all of its behavior comes from AbsAddAttack.
 */
package com.pelmeren.addattack;

public class AddAttack extends AbsAddAttack{
}
