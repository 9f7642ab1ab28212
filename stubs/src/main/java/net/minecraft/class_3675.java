package net.minecraft;

/**
 * Stand-in for the game's keyboard input: keys by GLFW code.
 */
public class class_3675 {
	public enum class_307 {
		field_1668;

		public class_306 method_1447(int code) {
			return new class_306(code);
		}
	}

	public record class_306(int code) {
		/**
		 * A printable key shows its character.
		 */
		public class_2561 method_27445() {
			return class_2561.method_43470(this.code > 32 && this.code < 127 ? String.valueOf((char) this.code) : "Key " + this.code);
		}
	}
}
