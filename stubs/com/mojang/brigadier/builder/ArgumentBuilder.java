// Stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private final String name;
	private final ArgumentType<?> type;
	private Command<S> command;
	/** A literal when type is null, else an argument. */
	ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}
	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return (T) this;
	}
	public T executes(Command<S> command) {
		this.command = command;
		return (T) this;
	}
	public List<ArgumentBuilder<S, ?>> getArguments() { return arguments; }
	public Command<S> getCommand() { return command; }
	/** False if the input's next part is not this node's. */
	public boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		// Brigadier parses in command nodes, not builders; here a mismatched literal still leaves
		// the reader past the word read.
		if (type == null)
			return reader.readUnquotedString().equals(name);
		arguments.put(name, type.parse(reader));
		return true;
	}
}
