/*
 * Handles a selector click on a block by storing the clicked coordinates in the world variables as
 * one of two corner positions, switching between the two on successive calls. The chosen corner is
 * marked with block-break particles and announced to every player, and then totem particles and a
 * loom sound play. These are the corners that the selector options command later turns into a
 * fill.
 */
package soldaro.procedures;

import soldaro.network.SoldaRoModVariables;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;

public class SelectorRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The counter is raised here and wrapped below, so it alternates: 0 becomes 1, and 1
		// becomes 2, which resets to 0.
		SoldaRoModVariables.WorldVariables.get(world).position_selector = SoldaRoModVariables.WorldVariables.get(world).position_selector + 1;
		SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
		if (SoldaRoModVariables.WorldVariables.get(world).position_selector > 1) {
			SoldaRoModVariables.WorldVariables.get(world).position_selector = 0;
			SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
		}
		world.setBlock(BlockPos.containing(x, y, z), world.getBlockState(BlockPos.containing(x, y, z)), Block.UPDATE_ALL);
		// A value of 1 writes the left fields and is announced as position two; any other value
		// writes the plain fields and is announced as position one.
		if (SoldaRoModVariables.WorldVariables.get(world).position_selector == 1) {
			SoldaRoModVariables.WorldVariables.get(world).blockselector_xleft = x;
			SoldaRoModVariables.WorldVariables.get(world).blockselector_yleft = y;
			SoldaRoModVariables.WorldVariables.get(world).blockselector_zleft = z;
			SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
			// This plays the break effect of an emerald block at the spot to mark the second
			// corner, while the other branch uses a diamond block for the first.
			world.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, BlockPos.containing(x, y, z), Block.getId(Blocks.EMERALD_BLOCK.defaultBlockState()));
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal("selected position two at x" + x + "y" + y + "z" + z).withColor(0x66FF66).withStyle(ChatFormatting.BOLD)
								.withStyle(ChatFormatting.UNDERLINE), false);
		} else {
			SoldaRoModVariables.WorldVariables.get(world).blockselector_x = x;
			SoldaRoModVariables.WorldVariables.get(world).blockselector_y = y;
			SoldaRoModVariables.WorldVariables.get(world).blockselector_z = z;
			SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
			world.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, BlockPos.containing(x, y, z), Block.getId(Blocks.DIAMOND_BLOCK.defaultBlockState()));
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal("selected position one at x" + x + "y" + y + "z" + z).withColor(0x99FFFF).withStyle(ChatFormatting.BOLD)
								.withStyle(ChatFormatting.UNDERLINE), false);
		}
		// Spawns five totem particles, spread only along y by 3, with speed 3.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, x, y, z, 5, 0.0, 3, 0.0, 3);
		// On the server the sound is played with a null player, so every nearby client hears it;
		// on the client it is played locally only.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.loom.take_result")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.loom.take_result")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
