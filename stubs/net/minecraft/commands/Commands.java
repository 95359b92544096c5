// Stand-in. Holds the vanilla fill and setblock that the mod hands work to.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import java.util.function.Function;

public class Commands {
	public static final int LEVEL_OWNERS = 4;
	/** Three coordinates, each a number or ~ with an optional offset from the source's position. */
	private static final ArgumentType<Function<Vec3, BlockPos>> BLOCK_POS = reader -> {
		double[] offset = new double[3];
		boolean[] relative = new boolean[3];
		for (int axis = 0; axis < 3; axis++) {
			if (axis > 0 && reader.canRead())
				reader.skip();
			relative[axis] = reader.canRead() && reader.peek() == '~';
			if (relative[axis])
				reader.skip();
			// No ^ local coordinates are parsed, and absolute values may be fractional;
			// Minecraft's block positions accept ^ and need whole numbers when absolute.
			if (!relative[axis] || reader.canRead() && reader.peek() != ' ')
				offset[axis] = reader.readDouble();
		}
		return origin -> BlockPos.containing(offset[0] + (relative[0] ? origin.x() : 0), offset[1] + (relative[1] ? origin.y() : 0), offset[2] + (relative[2] ? origin.z() : 0));
	};
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public Commands() {
		dispatcher.register(literal("fill").then(argument("from", BLOCK_POS).then(argument("to", BLOCK_POS).then(argument("block", BlockStateArgument.block(null)).executes(Commands::fill)))));
		dispatcher.register(literal("setblock").then(argument("pos", BLOCK_POS).then(argument("block", BlockStateArgument.block(null)).executes(context -> {
			context.getSource().getLevel().setBlock(position(context, "pos"), BlockStateArgument.getBlock(context, "block").getState(), Block.UPDATE_ALL);
			return 1;
		}))));
	}
	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		try {
			// Only syntax errors are caught here; Minecraft also turns other exceptions into a
			// failure message instead of letting them escape.
			dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		}
	}
	@SuppressWarnings("unchecked")
	private static BlockPos position(CommandContext<CommandSourceStack> context, String name) { return ((Function<Vec3, BlockPos>) context.getArgument(name, Function.class)).apply(context.getSource().getPosition()); }
	private static int fill(CommandContext<CommandSourceStack> context) {
		BlockPos from = position(context, "from");
		BlockPos to = position(context, "to");
		BlockState state = BlockStateArgument.getBlock(context, "block").getState();
		// No volume cap here, unlike Minecraft's fill, which refuses too large a region.
		for (int x = Math.min(from.getX(), to.getX()); x <= Math.max(from.getX(), to.getX()); x++)
			for (int y = Math.min(from.getY(), to.getY()); y <= Math.max(from.getY(), to.getY()); y++)
				for (int z = Math.min(from.getZ(), to.getZ()); z <= Math.max(from.getZ(), to.getZ()); z++)
					context.getSource().getLevel().setBlock(new BlockPos(x, y, z), state, Block.UPDATE_CLIENTS);
		return 1;
	}
}
