/*
 * Adds the mod's four command trees when RegisterCommandsEvent fires. Each leaf passes the
 * source's level, and for the selectoroptions branches its position, to a procedure together with
 * the parsed context. Every executes lambda returns 0, whatever the procedure did.
 */
package soldaro.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import soldaro.procedures.BlockpropProcedure;
import soldaro.procedures.InfoProcedure;
import soldaro.procedures.MacrosavecodeProcedure;
import soldaro.procedures.SelectoroptionscommandProcedure;
import soldaro.procedures.SelectoroptionsrandomblockProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

// commands
@EventBusSubscriber
public class SoldaRoModCommands {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The wand's chat lines tell the player to type "//block", so the literal keeps one slash.
		event.getDispatcher().register(Commands.literal("/block").then(Commands.argument("propertys", StringArgumentType.word()).then(Commands.argument("proptrue", BoolArgumentType.bool()).executes(arguments -> {
			BlockpropProcedure.execute(arguments.getSource().getLevel(), arguments);
			return 0;
		}))));
		// fill is the only branch that also hands over the source entity, which is null when no
		// entity runs the command.
		event.getDispatcher().register(Commands.literal("selectoroptions").then(Commands.literal("fill").then(Commands.argument("block", BlockStateArgument.block(event.getBuildContext())).executes(arguments -> {
			Vec3 position = arguments.getSource().getPosition();
			SelectoroptionscommandProcedure.execute(arguments.getSource().getLevel(), position.x(), position.y(), position.z(), arguments, arguments.getSource().getEntity());
			return 0;
		}))).then(Commands.literal("randomblock").then(Commands.argument("block", BlockStateArgument.block(event.getBuildContext()))
				.then(Commands.argument("block2", BlockStateArgument.block(event.getBuildContext())).then(Commands.argument("amount_of_times", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Vec3 position = arguments.getSource().getPosition();
					SelectoroptionsrandomblockProcedure.execute(arguments.getSource().getLevel(), position.x(), position.y(), position.z(), arguments);
					return 0;
				}))))));
		// greedyString keeps the rest of the line, spaces included, so "/macro save say hello
		// world" passes "say hello world".
		event.getDispatcher().register(Commands.literal("macro").then(Commands.literal("save").then(Commands.argument("macro", StringArgumentType.greedyString()).executes(arguments -> {
			MacrosavecodeProcedure.execute(arguments.getSource().getLevel(), arguments);
			return 0;
		}))));
		event.getDispatcher().register(Commands.literal("expanded_commands").then(Commands.literal("info").executes(arguments -> {
			InfoProcedure.execute(arguments.getSource().getLevel());
			return 0;
		})));
	}
}
