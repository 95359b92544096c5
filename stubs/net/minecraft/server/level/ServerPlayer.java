// Stand-in. A player at the level's spawn, with no respawn point of its own.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Entity {
	public ServerPlayer(ServerLevel level) { super(level, Vec3.atLowerCornerOf(level.getLevelData().getSpawnPos())); }
	public ResourceKey<Level> getRespawnDimension() { return Level.OVERWORLD; }
	/**
	 * Always null here, as for a player with no respawn point set.
	 */
	public BlockPos getRespawnPosition() { return null; }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, position(), Vec2.ZERO, (ServerLevel) level(), 0, "Player", Component.literal("Player"), ((ServerLevel) level()).getServer(), this); }
}
