package net.minecraft;

/**
 * Stand-in for a button: a label and what a press does.
 */
public class class_4185 {
	public class_2561 label;
	public final OnPress onPress;

	private class_4185(class_2561 label, OnPress onPress) {
		this.label = label;
		this.onPress = onPress;
	}

	public static Builder method_46430(class_2561 label, OnPress onPress) {
		return new Builder(new class_4185(label, onPress));
	}

	public void method_25355(class_2561 label) {
		this.label = label;
	}

	public interface OnPress {
		void onPress(class_4185 button);
	}

	public static class Builder {
		private final class_4185 button;

		private Builder(class_4185 button) {
			this.button = button;
		}

		/**
		 * The stand-in draws buttons as lines in the order they were added, so bounds are not kept.
		 */
		public Builder method_46434(int x, int y, int width, int height) {
			return this;
		}

		public class_4185 method_46431() {
			return this.button;
		}
	}
}
