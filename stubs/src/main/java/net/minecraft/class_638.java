/*
 * Returns the tick manager it is handed, where the game's world creates its own.
 */
package net.minecraft;

/**
 * Stand-in for the client world.
 */
public class class_638 {
	private final class_8921 tickManager;

	public class_638(class_8921 tickManager) {
		this.tickManager = tickManager;
	}

	public class_8921 method_54719() {
		return this.tickManager;
	}
}
