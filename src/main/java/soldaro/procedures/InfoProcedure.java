/*
 * Broadcasts four styled chat lines to every player on the server, with a heading first and a
 * warning last. Each later line is queued from inside the previous task with a delay of 1, so the
 * lines go out one after another in a fixed order instead of all at once.
 */
package soldaro.procedures;

import soldaro.SoldaRoMod;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class InfoProcedure {
	public static void execute(LevelAccessor world) {
		// The false flag sends the message to chat rather than the action bar. On a non-server
		// level nothing is sent, but the follow-up work is still queued.
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList()
					.broadcastSystemMessage(Component.literal("expanded commands info").withColor(0xCC0000).withStyle(ChatFormatting.BOLD).withStyle(ChatFormatting.UNDERLINE), false);
		SoldaRoMod.queueServerWork(1, () -> {
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal("version 1.0.1").withStyle(ChatFormatting.ITALIC), false);
			SoldaRoMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level)
					_level.getServer().getPlayerList()
							.broadcastSystemMessage(Component.literal("made for commands!").withColor(0x33FF00).withStyle(ChatFormatting.UNDERLINE), false);
				SoldaRoMod.queueServerWork(1, () -> {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList()
								.broadcastSystemMessage(Component.literal("NOT SURVIVAL FRIENDLY").withColor(0xFF0000).withStyle(ChatFormatting.BOLD).withStyle(ChatFormatting.UNDERLINE), false);
				});
			});
		});
	}
}
