/*
 * Stores the macro command argument as the world's saved macro text, replacing any earlier value,
 * then calls markSyncDirty on the same world variables.
 */
package soldaro.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import soldaro.network.SoldaRoModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class MacrosavecodeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SoldaRoModVariables.WorldVariables.get(world).macrosaved = StringArgumentType.getString(arguments, "macro");
		SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
