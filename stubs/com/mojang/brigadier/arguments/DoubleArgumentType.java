// Stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;

public class DoubleArgumentType {
	public static ArgumentType<Double> doubleArg() { return StringReader::readDouble; }
	public static double getDouble(CommandContext<?> context, String name) { return context.getArgument(name, Double.class); }
}
