// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity implements CommandSource {
	private final Level level;
	/**
	 * Fixed for life; Minecraft entities move.
	 */
	private final Vec3 position;
	public Entity(Level level, Vec3 position) {
		this.level = level;
		this.position = position;
	}
	public Level level() { return level; }
	public Vec3 position() { return position; }
}
