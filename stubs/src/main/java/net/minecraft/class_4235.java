package net.minecraft;

import java.util.function.Consumer;

/**
 * Stand-in for the sound channels: a channel runs actions on its audio source.
 */
public class class_4235 {
	public static class class_4236 {
		public final class_4224 source = new class_4224();

		public void method_19735(Consumer<class_4224> action) {
			// This runs at once; the game queues it on its sound executor.
			action.accept(this.source);
		}
	}
}
