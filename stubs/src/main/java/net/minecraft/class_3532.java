package net.minecraft;

/**
 * Stand-in for the game's math helpers.
 */
public class class_3532 {
	public static float method_15363(float value, float minimum, float maximum) {
		return value < minimum ? minimum : Math.min(value, maximum);
	}
}
