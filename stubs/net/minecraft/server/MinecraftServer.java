// Stand-in. One level, the overworld; its saved data lives in the world folder.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import java.nio.file.Path;

public class MinecraftServer {
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final ServerLevel overworld;
	public MinecraftServer(Path worldFolder) {
		overworld = new ServerLevel(this, worldFolder.resolve("data"));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}
	public PlayerList getPlayerList() { return playerList; }
	public Commands getCommands() { return commands; }
	public ServerLevel overworld() { return overworld; }
	/**
	 * Only posts the post-tick event; the game's tick also runs the levels and the pre-tick event.
	 */
	public void tickServer() { NeoForge.EVENT_BUS.post(new ServerTickEvent.Post()); }
	public void stopServer() { overworld.getDataStorage().save(); }
}
