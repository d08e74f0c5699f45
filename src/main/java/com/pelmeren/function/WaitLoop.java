/*
 * Blocks a thread in start, polling every 200 ms, until another thread calls stop.
 */
package com.pelmeren.function;

public class WaitLoop {

	private static volatile boolean loop = true;

	public static void stop() {
		loop = false;
	}

	public static void start() {

		loop = true;
		while(loop) {
			ThreadSleep.sleepLow();
		}
	}
}
