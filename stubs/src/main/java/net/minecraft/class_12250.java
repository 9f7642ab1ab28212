package net.minecraft;

/**
 * Stand-in for a texture's animation: its frame counts from the game's clock.
 */
public class class_12250 {
	public static long method_76031(int frameMillis) {
		return class_156.method_658() / frameMillis;
	}
}
