/*
 * Fills the box between the two selector corners with the block named in the block argument by
 * running a vanilla fill command, and logs the same command text. The corners come from the world
 * variables written by the selector click handler and are rounded up to whole numbers. It then
 * spawns a burst of action particles around the executing player's respawn point, or around the
 * world spawn when that point cannot be used.
 */
package soldaro.procedures;

import com.mojang.brigadier.context.CommandContext;

import soldaro.SoldaRoMod;
import soldaro.init.SoldaRoModParticleTypes;
import soldaro.network.SoldaRoModVariables;

import java.text.DecimalFormat;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SelectoroptionscommandProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity ends the call before anything is logged or filled.
		if (entity == null)
			return;
		// Each coordinate is rounded up by Math.ceil and printed by the ## pattern with no
		// fraction, so 10.0 gives 10 and -4.5 gives -4. The block is written as its registry id.
		SoldaRoMod.LOGGER.info("/fill " + new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_x)) + " "
				+ new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_y)) + " " + new DecimalFormat("##")
						.format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_z))
				+ " " + new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_xleft)) + " "
				+ new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_yleft)) + " "
				+ new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_zleft)) + " "
				+ BuiltInRegistries.BLOCK.getKey(BlockStateArgument.getBlock(arguments, "block").getState().getBlock()).toString());
		if (world instanceof ServerLevel _level) {
			// The command runs from a new source with no entity, owner-level permission and
			// suppressed output, so the fill does not depend on the caller's permission level and
			// its feedback is hidden. Because the coordinates are absolute, the source position x,
			// y, z does not shift the box.
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, Commands.LEVEL_OWNERS, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"fill " + new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_x)) + " "
							+ new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_y)) + " " + new DecimalFormat("##")
									.format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_z))
							+ " " + new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_xleft)) + " "
							+ new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_yleft)) + " "
							+ new DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_zleft)) + " "
							+ BuiltInRegistries.BLOCK.getKey(BlockStateArgument.getBlock(arguments, "block").getState().getBlock()).toString());
		}
		// For a server player, the respawn position is used only when it is set and lies in the
		// player's current dimension; otherwise the level's spawn position is used, and any other
		// entity gives 0, 0, 0. The test is repeated for each axis. One hundred particles are
		// spread 15 blocks along each axis, with speed 1.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(SoldaRoModParticleTypes.ACTION.get(),
					entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
							? (_serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
									? _serverPlayer.getRespawnPosition().getX()
									: _serverPlayer.level().getLevelData().getSpawnPos().getX())
							: 0,
					entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
							? (_serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
									? _serverPlayer.getRespawnPosition().getY()
									: _serverPlayer.level().getLevelData().getSpawnPos().getY())
							: 0,
					entity instanceof ServerPlayer _serverPlayer && !_serverPlayer.level().isClientSide()
							? (_serverPlayer.getRespawnDimension().equals(_serverPlayer.level().dimension()) && _serverPlayer.getRespawnPosition() != null
									? _serverPlayer.getRespawnPosition().getZ()
									: _serverPlayer.level().getLevelData().getSpawnPos().getZ())
							: 0,
					100, 15, 15, 15, 1);
	}
}
