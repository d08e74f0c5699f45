/*
 * Two outcomes; ok is declared first, so its ordinal is 0 and cancel's is 1.
 */
package com.pelmeren.command;

/**
 * How CommandList.LoopKey ended: ok on the enter key, cancel on the cancel key.
 */
public enum Result {
	ok, cancel
}
