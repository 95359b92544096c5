// Stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	private final Vec3 worldPosition;
	private final ServerLevel level;
	private final Entity entity;
	private boolean silent;
	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.worldPosition = worldPosition;
		this.level = level;
		this.entity = entity;
	}
	public CommandSourceStack withSuppressedOutput() {
		CommandSourceStack suppressed = new CommandSourceStack(CommandSource.NULL, worldPosition, Vec2.ZERO, level, 0, "", null, null, entity);
		suppressed.silent = true;
		return suppressed;
	}
	public Vec3 getPosition() { return worldPosition; }
	public ServerLevel getLevel() { return level; }
	public Entity getEntity() { return entity; }
	/**
	 * Prints failures to standard output unless silent, while Minecraft sends them to the source
	 * as chat.
	 */
	public void sendFailure(Component message) {
		if (!silent)
			System.out.println("[error] " + message.getString());
	}
}
