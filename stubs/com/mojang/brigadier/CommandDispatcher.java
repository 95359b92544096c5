// Host stand-in (see README).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/** Walks the tree a space-separated part at a time and runs the command of the node where the input ends. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = root;
		while (reader.canRead()) {
			if (node != root)
				reader.skip();
			node = child(node, reader, arguments);
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	private ArgumentBuilder<S, ?> child(ArgumentBuilder<S, ?> node, StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command at '" + reader.getRemaining() + "'");
		for (ArgumentBuilder<S, ?> child : node.getArguments()) {
			reader.setCursor(start);
			try {
				if (child instanceof LiteralArgumentBuilder<?> literal && !reader.readUnquotedString().equals(literal.getLiteral()))
					continue;
				if (child instanceof RequiredArgumentBuilder<?, ?> argument)
					arguments.put(argument.getName(), argument.getType().parse(reader));
				if (!reader.canRead() || reader.peek() == ' ')
					return child;
				error = new CommandSyntaxException("Expected whitespace at '" + reader.getRemaining() + "'");
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error;
	}
}
