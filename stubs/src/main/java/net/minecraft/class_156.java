package net.minecraft;

/**
 * Stand-in for the game's utilities: its millisecond clock.
 */
public class class_156 {
	public static long method_658() {
		return System.nanoTime() / 1000000L;
	}
}
