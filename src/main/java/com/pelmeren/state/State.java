/*
 * Concrete condition type that StateList and StateMasterList cast entries to.
 */
package com.pelmeren.state;

public class State extends AbsState {
	}
