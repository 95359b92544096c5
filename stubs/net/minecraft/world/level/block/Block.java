// Stand-in. Blocks here have boolean properties only, all false at first.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

import java.util.*;

public class Block {
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	private static final List<BlockState> BLOCK_STATE_REGISTRY = new ArrayList<>();
	private final StateDefinition<Block, BlockState> stateDefinition;
	private final BlockState defaultBlockState;
	public Block(String... booleanProperties) {
		Map<String, Property<?>> properties = new TreeMap<>();
		Map<String, Comparable<?>> values = new TreeMap<>();
		for (String name : booleanProperties) {
			properties.put(name, BooleanProperty.create(name));
			values.put(name, false);
		}
		stateDefinition = new StateDefinition<>(properties);
		defaultBlockState = new BlockState(this, values);
	}
	public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }
	public BlockState defaultBlockState() { return defaultBlockState; }
	/**
	 * Numbers states in order of first use, not by the game's fixed table.
	 */
	public static int getId(BlockState state) {
		if (!BLOCK_STATE_REGISTRY.contains(state))
			BLOCK_STATE_REGISTRY.add(state);
		return BLOCK_STATE_REGISTRY.indexOf(state);
	}
	/**
	 * An id never handed out throws here; the game gives air.
	 */
	public static BlockState stateById(int id) { return BLOCK_STATE_REGISTRY.get(id); }
	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}
