package net.minecraft;

/**
 * Stand-in for an audio source: it keeps the pitch it plays at.
 */
public class class_4224 {
	public float pitch;

	public void method_19639(float pitch) {
		this.pitch = pitch;
	}
}
