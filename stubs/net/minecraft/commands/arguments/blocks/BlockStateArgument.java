// Stand-in. A block id, with no properties.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockStateArgument {
	public static ArgumentType<BlockInput> block(CommandBuildContext context) {
		// Reads a bare id into its default state; the game's parser also reads bracketed
		// properties and NBT.
		return reader -> {
			String id = reader.readUnquotedString();
			Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
			if (block == null)
				throw new CommandSyntaxException("Unknown block type '" + id + "'");
			return new BlockInput(block.defaultBlockState());
		};
	}
	public static BlockInput getBlock(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, BlockInput.class); }
}
