package net.minecraft;

/**
 * Stand-in for the tick manager: the game keeps the tick rate at 1 or above.
 */
public class class_8921 {
	public float field_46961 = 20.0F;

	public void method_54671(float tickRate) {
		this.field_46961 = Math.max(tickRate, 1.0F);
	}

	public float method_54748() {
		return this.field_46961;
	}

	public float method_54749() {
		return 1000.0F / this.field_46961;
	}
}
