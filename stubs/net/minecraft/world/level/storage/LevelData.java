// Stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;

public interface LevelData { BlockPos getSpawnPos(); }
