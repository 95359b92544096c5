/*
 * Fills a stored box with one block, then places a second block at random points inside a box
 * built from the same stored values, all driven by a command. The first fill uses the six
 * blockselector corner values from the per-world SoldaRoModVariables store. Those values are then
 * copied into the xblockselection/xleftblockselection style fields. Each loop pass draws a random
 * point from those fields into xlocal/ylocal/zlocal and runs a setblock there. A sound and a
 * "done!" broadcast follow. The corner values must already be in the world variables before the
 * command runs.
 */
package soldaro.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import soldaro.network.SoldaRoModVariables;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SelectoroptionsrandomblockProcedure {
	/**
	 * x, y and z are the command's own position, used as the source of the fill command and for
	 * the sound, not as the region. arguments must hold "block", "block2" and "amount_of_times";
	 * Brigadier's getters throw if a named argument is missing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
		// Each corner is rounded up with Math.ceil and printed with the "##" pattern, which writes
		// whole numbers with no decimals or grouping. For example, 3.2 becomes "4" and -3.7
		// becomes "-3". The block id comes from the registry key of the "block" argument's state,
		// so any block-state properties in the argument are dropped. The source has owner-level
		// permission and suppressed output, so the fill reports nothing to chat.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, Commands.LEVEL_OWNERS, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"fill " + new java.text.DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_x)) + " "
							+ new java.text.DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_y)) + " "
							+ new java.text.DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_z)) + " "
							+ new java.text.DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_xleft)) + " "
							+ new java.text.DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_yleft)) + " "
							+ new java.text.DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).blockselector_zleft)) + " "
							+ BuiltInRegistries.BLOCK.getKey((BlockStateArgument.getBlock(arguments, "block").getState()).getBlock()).toString());
		// Either branch leaves xleftblockselection equal to blockselector_x and xblockselection
		// equal to blockselector_xleft. markSyncDirty flags the store so the change is synced.
		if (SoldaRoModVariables.WorldVariables.get(world).blockselector_xleft > SoldaRoModVariables.WorldVariables.get(world).blockselector_x) {
			SoldaRoModVariables.WorldVariables.get(world).xleftblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_x;
			SoldaRoModVariables.WorldVariables.get(world).xblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_xleft;
			SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
		} else {
			SoldaRoModVariables.WorldVariables.get(world).xblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_xleft;
			SoldaRoModVariables.WorldVariables.get(world).xleftblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_x;
			SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
		}
		// As with x, both branches end with yblockselection equal to blockselector_y and
		// yleftblockselection equal to blockselector_yleft.
		if (SoldaRoModVariables.WorldVariables.get(world).blockselector_yleft < SoldaRoModVariables.WorldVariables.get(world).blockselector_y) {
			SoldaRoModVariables.WorldVariables.get(world).yleftblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_yleft;
			SoldaRoModVariables.WorldVariables.get(world).yblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_y;
			SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
		} else {
			SoldaRoModVariables.WorldVariables.get(world).yblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_y;
			SoldaRoModVariables.WorldVariables.get(world).yleftblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_yleft;
			SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
		}
		// Both branches set zblockselection from blockselector_z and zleftblockselection from
		// blockselector_zleft.
		if (SoldaRoModVariables.WorldVariables.get(world).blockselector_zleft < SoldaRoModVariables.WorldVariables.get(world).blockselector_z) {
			SoldaRoModVariables.WorldVariables.get(world).zleftblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_zleft;
			SoldaRoModVariables.WorldVariables.get(world).zblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_z;
			SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
		} else {
			SoldaRoModVariables.WorldVariables.get(world).zblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_z;
			SoldaRoModVariables.WorldVariables.get(world).zleftblockselection = SoldaRoModVariables.WorldVariables.get(world).blockselector_zleft;
			SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
		}
		// The double count is truncated toward zero, so 2.9 gives two placements, and 0 or a
		// negative value places nothing. The count is re-read on every pass.
		for (int index0 = 0; index0 < (int) (DoubleArgumentType.getDouble(arguments, "amount_of_times")); index0++) {
			// The comparison puts the smaller of the two bounds first for Mth.nextDouble, which
			// returns the lower bound when both are equal. Each axis draws from a freshly created
			// RandomSource.
			if (SoldaRoModVariables.WorldVariables.get(world).xblockselection < SoldaRoModVariables.WorldVariables.get(world).xleftblockselection) {
				SoldaRoModVariables.WorldVariables.get(world).xlocal = Mth.nextDouble(RandomSource.create(), SoldaRoModVariables.WorldVariables.get(world).xblockselection,
						SoldaRoModVariables.WorldVariables.get(world).xleftblockselection);
				SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
			} else {
				SoldaRoModVariables.WorldVariables.get(world).xlocal = Mth.nextDouble(RandomSource.create(), SoldaRoModVariables.WorldVariables.get(world).xleftblockselection,
						SoldaRoModVariables.WorldVariables.get(world).xblockselection);
				SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
			}
			if (SoldaRoModVariables.WorldVariables.get(world).yblockselection < SoldaRoModVariables.WorldVariables.get(world).yleftblockselection) {
				SoldaRoModVariables.WorldVariables.get(world).ylocal = Mth.nextDouble(RandomSource.create(), SoldaRoModVariables.WorldVariables.get(world).yblockselection,
						SoldaRoModVariables.WorldVariables.get(world).yleftblockselection);
				SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
			} else {
				SoldaRoModVariables.WorldVariables.get(world).ylocal = Mth.nextDouble(RandomSource.create(), SoldaRoModVariables.WorldVariables.get(world).yleftblockselection,
						SoldaRoModVariables.WorldVariables.get(world).yblockselection);
				SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
			}
			if (SoldaRoModVariables.WorldVariables.get(world).zblockselection < SoldaRoModVariables.WorldVariables.get(world).zleftblockselection) {
				SoldaRoModVariables.WorldVariables.get(world).zlocal = Mth.nextDouble(RandomSource.create(), SoldaRoModVariables.WorldVariables.get(world).zblockselection,
						SoldaRoModVariables.WorldVariables.get(world).zleftblockselection);
				SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
			} else {
				SoldaRoModVariables.WorldVariables.get(world).zlocal = Mth.nextDouble(RandomSource.create(), SoldaRoModVariables.WorldVariables.get(world).zleftblockselection,
						SoldaRoModVariables.WorldVariables.get(world).zblockselection);
				SoldaRoModVariables.WorldVariables.get(world).markSyncDirty();
			}
			// The random point becomes the command source's position, so "~ ~ ~" in the setblock
			// resolves to it. Each coordinate is rounded up the same way as the fill corners, then
			// parsed back into a double. For example, xlocal 5.01 becomes 6.0.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(new Object() {
							// Parses the formatted coordinate text back into a number for the
							// Vec3.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								// If parsing fails, the coordinate falls back to 0 instead of
								// throwing.
								return 0;
							}
						}.convert(new java.text.DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).xlocal))), new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(new java.text.DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).ylocal))), new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(new java.text.DecimalFormat("##").format(Math.ceil(SoldaRoModVariables.WorldVariables.get(world).zlocal)))), Vec2.ZERO, _level, Commands.LEVEL_OWNERS, "",
								Component.literal(""), _level.getServer(), null).withSuppressedOutput(), "setblock ~ ~ ~ " + BuiltInRegistries.BLOCK.getKey((BlockStateArgument.getBlock(arguments, "block2").getState()).getBlock()).toString());
		}
		// On the server, a null player plays the sound for everyone nearby. On a client, the sound
		// is played only locally.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Goes to every player on the server, not just the one who ran the command, in bold
		// underlined text with a fixed colour value.
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("done!").withColor(65280).withStyle(ChatFormatting.BOLD).withStyle(ChatFormatting.UNDERLINE), false);
	}
}
