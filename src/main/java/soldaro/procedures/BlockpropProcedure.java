/*
 * Sets one boolean property on the block at the position stored by the wand, taking the property
 * name from the propertys argument and the value from proptrue.
 */
package soldaro.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import soldaro.network.SoldaRoModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class BlockpropProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// BlockPos.containing floors each double, so a stored wand position of 3.7, 64.0, -2.2
		// targets block 3, 64, -3.
		BlockPos position = BlockPos.containing(SoldaRoModVariables.WorldVariables.get(world).wand_x, SoldaRoModVariables.WorldVariables.get(world).wand_y, SoldaRoModVariables.WorldVariables.get(world).wand_z);
        BlockState state = world.getBlockState(position);
        // An unknown name gives no property, and a non-boolean property fails the instanceof test;
        // in both cases the block is left as it was. UPDATE_ALL notifies neighbours and sends the
        // change to clients.
        if(state.getBlock().getStateDefinition().getProperty(StringArgumentType.getString(arguments, "propertys")) instanceof BooleanProperty booleanProp)
        world.setBlock(position, state.setValue(booleanProp, BoolArgumentType.getBool(arguments, "proptrue")), Block.UPDATE_ALL);
	}
}
