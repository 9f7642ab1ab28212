package com.mojang.brigadier.context;

import java.util.Map;

/**
 * Stand-in for Brigadier's context: the source and the arguments parsed by name.
 */
public class CommandContext<S> {
	private final S source;
	public final Map<String, Object> arguments;

	public CommandContext(S source, Map<String, Object> arguments) {
		this.source = source;
		this.arguments = arguments;
	}

	public S getSource() {
		return this.source;
	}
}
