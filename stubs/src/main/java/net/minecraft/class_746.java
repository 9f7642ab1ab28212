package net.minecraft;

/**
 * Stand-in for the local player: chat messages print as "[chat] ...".
 */
public class class_746 {
	public final class_634 field_3944 = new class_634();

	public void method_7353(class_2561 message, boolean overlay) {
		// This ignores overlay; the game shows those messages above the hotbar.
		System.out.println("[chat] " + message.getString());
	}
}
