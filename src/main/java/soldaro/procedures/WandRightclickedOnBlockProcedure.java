/*
 * Reacts to a wand use on a block with feedback and lists block-state options for that block. It
 * shows particles and a sound, then broadcasts the clicked position and block state. The
 * "choices:" list of "//block" state names follows it. Some lines appear for every block, others
 * only when the block matches a set of vanilla types. Last, the position is stored in the world
 * variables as wand_x, wand_y and wand_z.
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
import net.minecraft.world.level.block.Blocks;

public class WandRightclickedOnBlockProcedure {
	/**
	 * x, y and z are the clicked block's position. BlockPos.containing floors each one to find the
	 * block that every check below reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Spawns 55 bubble-column particles at the position, spread only along the vertical axis,
		// with speed 1. This happens only on the server.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.BUBBLE_COLUMN_UP, x, y, z, 55, 0, 1, 0, 1);
		// The server plays the harp note for nearby players, while a client plays it locally.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.harp")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.harp")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Sent to all players on the server. The text uses the raw double coordinates and the
		// block state's string form, so it includes the state's properties.
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("you have selected a block at " + x + " " + y + " " + z + " called " + ("" + world.getBlockState(BlockPos.containing(x, y, z)))),
					false);
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("choices:").withStyle(ChatFormatting.UNDERLINE), false);
		// Offers "persistent" for the listed leaf types and also for air. Any other block skips
		// this line.
		if ((world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.OAK_LEAVES) || (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.SPRUCE_LEAVES)
				|| (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.BIRCH_LEAVES) || (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.JUNGLE_LEAVES)
				|| (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.ACACIA_LEAVES) || (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.DARK_OAK_LEAVES)
				|| (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.AIR) || (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.MANGROVE_LEAVES)
				|| (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.AZALEA_LEAVES) || (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.FLOWERING_AZALEA_LEAVES)
				|| (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.CHERRY_LEAVES)) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block persistent").withColor(13434828).withStyle(ChatFormatting.UNDERLINE), false);
		}
		// The waterlogged, open, lit and powered options are broadcast whatever the block is. The
		// others depend on a block check.
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block waterlogged").withColor(13421823).withStyle(ChatFormatting.UNDERLINE), false);
		// The locked option is offered only for chests, trapped chests and ender chests.
		if ((world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.CHEST) || (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.TRAPPED_CHEST)
				|| (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.ENDER_CHEST)) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block locked").withColor(16764108).withStyle(ChatFormatting.UNDERLINE), false);
		}
		// Tripwire hooks get two options, attached and disarmed, in that order.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.TRIPWIRE_HOOK) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block attached").withColor(13434828).withStyle(ChatFormatting.UNDERLINE), false);
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block disarmed").withColor(16764108).withStyle(ChatFormatting.UNDERLINE), false);
		}
		// Only grass blocks are offered the snowy option.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.GRASS_BLOCK) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block snowy").withColor(13421772).withStyle(ChatFormatting.UNDERLINE), false);
		}
		// Only TNT gets the unstable option.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.TNT) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block unstable").withColor(16737894).withStyle(ChatFormatting.UNDERLINE), false);
		}
		// Both piston kinds share the extended option.
		if ((world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.STICKY_PISTON) || (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.PISTON)) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block extended").withColor(10092441).withStyle(ChatFormatting.UNDERLINE), false);
		}
		// Sent with underline only and no colour, unlike the other option lines.
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block open").withStyle(ChatFormatting.UNDERLINE), false);
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block lit").withColor(16777164).withStyle(ChatFormatting.UNDERLINE), false);
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block powered").withColor(16751001).withStyle(ChatFormatting.UNDERLINE), false);
		// Scaffolding alone gets the bottom option.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.SCAFFOLDING) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block bottom").withColor(16751001).withStyle(ChatFormatting.UNDERLINE), false);
		}
		// Spore blossoms alone get the bloom option.
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.SPORE_BLOSSOM) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("//block bloom").withColor(16751001).withStyle(ChatFormatting.UNDERLINE), false);
		}
		// Stores the clicked position unrounded, overwriting any earlier selection. This runs on
		// both sides, after all messages, because nothing above depends on it.
		SoldaRoModVariables.WorldVariables.get(world).wand_x = x;
		SoldaRoModVariables.WorldVariables.get(world).wand_y = y;
		SoldaRoModVariables.WorldVariables.get(world).wand_z = z;
		// Flags the world variables so the three new wand coordinates are synced.
		SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
