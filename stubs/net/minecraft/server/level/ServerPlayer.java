// Host stand-in (see README). A player standing at the level's spawn, with no respawn point of its own.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level, new Vec3(level.getLevelData().getSpawnPos().getX(), level.getLevelData().getSpawnPos().getY(), level.getLevelData().getSpawnPos().getZ()));
	}

	public ResourceKey<Level> getRespawnDimension() {
		return Level.OVERWORLD;
	}

	public BlockPos getRespawnPosition() {
		return null;
	}

	public CommandSourceStack createCommandSourceStack() {
		ServerLevel level = (ServerLevel) level();
		return new CommandSourceStack(this, position(), Vec2.ZERO, level, 0, "Player", Component.literal("Player"), level.getServer(), this);
	}
}
