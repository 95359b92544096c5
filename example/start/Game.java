// The start: does the game's part for the mod, and no more (see README).
package start;

import soldaro.SoldaRoMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

public class Game {
	/** The mod's own bus, as the loader gives one to each mod. */
	public static final IEventBus MOD_BUS = BusBuilder.builder().build();

	static {
		try {
			new SoldaRoMod(MOD_BUS);
			// Like the loader, registers each @EventBusSubscriber class on the bus that its events come on.
			Path classes = Path.of(SoldaRoMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			List<Path> files;
			try (Stream<Path> walk = Files.walk(classes.resolve("soldaro"))) {
				files = walk.filter(file -> file.toString().endsWith(".class")).toList();
			}
			for (Path file : files) {
				Class<?> type = Class.forName(classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'));
				if (type.isAnnotationPresent(EventBusSubscriber.class))
					(Arrays.stream(type.getMethods()).anyMatch(method -> method.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0])) ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
			}
			MOD_BUS.post(new RegisterEvent());
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public final MinecraftServer server;
	public final ServerPlayer player;

	/** Starts the server on a world folder, with one player at the spawn. */
	public Game(Path world) {
		server = new MinecraftServer(world);
		player = new ServerPlayer(server.overworld());
	}

	/** Plays one line: a command that the player types, or "use <item> <x> <y> <z>"; then the server runs 20 ticks. */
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

	public static void main(String[] args) throws Exception {
		Game game = new Game(Path.of(args.length > 0 ? args[0] : "world"));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			try {
				game.play(line);
			} catch (RuntimeException e) {
				System.out.println("[error] " + e);
			}
		}
		game.server.stopServer();
	}
}
