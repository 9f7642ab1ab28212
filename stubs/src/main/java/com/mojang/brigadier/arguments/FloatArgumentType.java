package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Stand-in for Brigadier's float argument: a plain decimal number within its bounds.
 */
public final class FloatArgumentType implements ArgumentType<Float> {
	private final float minimum;
	private final float maximum;

	private FloatArgumentType(float minimum, float maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static FloatArgumentType floatArg(float minimum, float maximum) {
		return new FloatArgumentType(minimum, maximum);
	}

	public static float getFloat(CommandContext<?> context, String name) {
		return (Float) context.arguments.get(name);
	}

	@Override
	public Float parse(String word) throws CommandSyntaxException {
		// Brigadier reads any run of digits, dots and minus signs; this pattern also rejects forms
		// such as "1.".
		if (!word.matches("-?[0-9]*\\.?[0-9]+")) {
			throw new CommandSyntaxException("Invalid float '" + word + "'");
		}
		float value = Float.parseFloat(word);
		if (value < this.minimum) {
			throw new CommandSyntaxException("Float must not be less than " + this.minimum + ", found " + value);
		}
		if (value > this.maximum) {
			throw new CommandSyntaxException("Float must not be more than " + this.maximum + ", found " + value);
		}
		return value;
	}
}
