// The start: does the game's part for the mod, and no more (see README).
package start;

import soldaro.SoldaRoMod;
import soldaro.command.SoldaRoModCommands;
import soldaro.init.SoldaRoModParticles;
import soldaro.init.SoldaRoModTabs;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;

public class Game {
	/** The mod's own bus, as the loader gives one to each mod. */
	public static final IEventBus MOD_BUS = BusBuilder.builder().build();

	static {
		new SoldaRoMod(MOD_BUS);
		// The mod's @EventBusSubscriber classes, each on the bus that its events come on.
		for (Class<?> subscriber : new Class<?>[] {SoldaRoModTabs.class, SoldaRoModParticles.class, SoldaRoModCommands.class})
			(Arrays.stream(subscriber.getMethods()).anyMatch(method -> method.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0])) ? MOD_BUS : NeoForge.EVENT_BUS).register(subscriber);
		MOD_BUS.post(new RegisterEvent());
	}

	public final MinecraftServer server;
	public final ServerPlayer player;

	/** Starts the server on a world folder, with one player at the spawn. */
	public Game(Path world) {
		server = new MinecraftServer(world);
		player = new ServerPlayer(server.overworld());
	}

	/** Plays a command that the player types, or "use <item> <x> <y> <z>"; then the server runs 20 ticks. */
	public void play(String line) {
		String[] words = line.split(" ");
		if (line.startsWith("/"))
			server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
		else if (words[0].equals("use") && words.length == 5)
			BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("expanded_commands", words[1]))
					.useOn(new UseOnContext(server.overworld(), new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]))));
		else
			System.out.println("[error] type a /command or: use <item> <x> <y> <z>");
		for (int tick = 0; tick < 20; tick++)
			server.tickServer();
	}

	public static void main(String[] args) {
		Game game = new Game(Path.of(args.length > 0 ? args[0] : "world"));
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			try {
				game.play(line);
			} catch (RuntimeException e) {
				System.out.println("[error] " + e);
			}
		});
		game.server.stopServer();
	}
}
