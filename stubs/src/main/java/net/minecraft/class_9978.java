package net.minecraft;

/**
 * Stand-in for the world border's renderer: its texture scrolls once every 3000 ms.
 */
public class class_9978 {
	public float method_62322() {
		return class_156.method_658() % 3000L / 3000.0F;
	}
}
