package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Brigadier's dispatcher: keeps the registered command trees and runs typed input
 * through them word by word.
 */
public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(ArgumentBuilder<S> command) {
		this.roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		List<ArgumentBuilder<S>> nodes = this.roots;
		ArgumentBuilder<S> node = null;
		Map<String, Object> arguments = new HashMap<>();
		// Splits on spaces, unlike Brigadier's StringReader, so quoted and greedy arguments are
		// not supported.
		for (String word : input.trim().split(" +")) {
			node = find(nodes, word, arguments);
			nodes = node.children;
		}
		if (node.command == null) {
			throw new CommandSyntaxException("Incomplete command: " + input);
		}
		return node.command.run(new CommandContext<>(source, arguments));
	}

	/**
	 * A literal of that name comes first; else the first argument node parses the word.
	 */
	private ArgumentBuilder<S> find(List<ArgumentBuilder<S>> nodes, String word, Map<String, Object> arguments) throws CommandSyntaxException {
		for (ArgumentBuilder<S> node : nodes) {
			if (node.type == null && node.name.equals(word)) {
				return node;
			}
		}
		for (ArgumentBuilder<S> node : nodes) {
			if (node.type != null) {
				arguments.put(node.name, node.type.parse(word));
				return node;
			}
		}
		throw new CommandSyntaxException("Unknown or incomplete command: " + word);
	}
}
