/*
 * Pauses the calling thread for fixed or given milliseconds.
 */
package com.pelmeren.function;

public class ThreadSleep {

	private static final int WAIT_LOW = 200;
	private static final int WAIT_NORMAL = 100;
	private static final int WAIT_HIGH = 50;

	// 200msecスリープをかける
	public static void sleepLow() {
		sleep(WAIT_LOW);
	}

	public static void sleepNormal() {
		sleep(WAIT_NORMAL);
	}

	public static void sleepHigh() {
		sleep(WAIT_HIGH);
	}

	// msec指定でスリープをかける
	public static void sleep(int count) {
		try {
			Thread.sleep(count);
		} catch (InterruptedException e) {
			// An interrupt only prints the trace and returns early; the interrupt flag is already
			// cleared, so callers cannot see it.
			e.printStackTrace();
		}
	}
}
