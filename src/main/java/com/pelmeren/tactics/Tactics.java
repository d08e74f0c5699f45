/*
 * Concrete tactics row with no state beyond AbsTactics.
 */
package com.pelmeren.tactics;

public class Tactics extends AbsTactics {
	public Tactics() {
	}

}
