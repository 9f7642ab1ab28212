package net.minecraft;

/**
 * Stand-in for a sound to play.
 */
public class class_1113 {
	private final float pitch;

	public class_1113(float pitch) {
		this.pitch = pitch;
	}

	public float method_4782() {
		return this.pitch;
	}
}
