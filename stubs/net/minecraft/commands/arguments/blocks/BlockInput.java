// Stand-in.
package net.minecraft.commands.arguments.blocks;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps only a state, with no properties or block entity data.
 */
public class BlockInput {
	private final BlockState state;
	public BlockInput(BlockState state) { this.state = state; }
	public BlockState getState() { return state; }
}
