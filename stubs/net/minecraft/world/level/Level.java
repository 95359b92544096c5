// Stand-in. The overworld's blocks, air where none is set; changes, sounds and events are printed.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

import java.util.*;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.withDefaultNamespace("dimension"), ResourceLocation.withDefaultNamespace("overworld"));
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final BlockState air = Blocks.AIR.defaultBlockState();
	private final boolean isClientSide;
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public ResourceKey<Level> dimension() { return OVERWORLD; }
	/**
	 * Spawn is fixed at 0 64 0.
	 */
	public LevelData getLevelData() { return () -> new BlockPos(0, 64, 0); }
	@Override
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, air); }
	/**
	 * flags are ignored; the change is only stored and printed.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (getBlockState(pos).equals(state))
			return false;
		blocks.put(pos, state);
		System.out.println("[block] " + pos + " is now " + state);
		return true;
	}
	@Override
	public void levelEvent(int type, BlockPos pos, int data) { System.out.println("[level event " + type + "] " + pos + (type == LevelEvent.PARTICLES_DESTROY_BLOCK ? " breaking " + Block.stateById(data) : " " + data)); }
	/**
	 * player, source, volume and pitch are ignored.
	 */
	public void playSound(Entity player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { System.out.println("[sound] " + sound.location() + " at " + pos); }
	/**
	 * Prints like playSound; the game's Level leaves this empty, so nothing plays on a server.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { playSound(null, BlockPos.containing(x, y, z), sound, source, volume, pitch); }
}
