package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

/**
 * Stand-in for the command manager's builder helpers.
 */
public class class_2170 {
	public static ArgumentBuilder<class_2168> method_9247(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}

	public enum class_5364 {
		INTEGRATED
	}
}
