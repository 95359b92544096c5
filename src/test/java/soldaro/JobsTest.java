package soldaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import soldaro.client.particle.ActionParticle;
import soldaro.init.SoldaRoModItems;
import soldaro.init.SoldaRoModParticleTypes;
import soldaro.init.SoldaRoModTabs;
import soldaro.item.SelectorItem;
import soldaro.item.WandItem;
import soldaro.network.SoldaRoModVariables.WorldVariables;
import start.Game;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job as a player starts it, through the start. */
class JobsTest {
	@TempDir
	Path world;
	Game game;
	final PrintStream stdout = System.out;
	final ByteArrayOutputStream console = new ByteArrayOutputStream();

	@BeforeEach
	void start() {
		game = new Game(world);
		System.setOut(new PrintStream(console, true));
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	/** Plays the lines and returns what the console showed. */
	String play(String... lines) {
		console.reset();
		for (String line : lines)
			game.play(line);
		return console.toString();
	}

	Block block(int x, int y, int z) {
		return game.server.overworld().getBlockState(new BlockPos(x, y, z)).getBlock();
	}

	WorldVariables variables() {
		return WorldVariables.get(game.server.overworld());
	}

	@Test
	void modRegistersItemsTabAndParticle() {
		assertInstanceOf(WandItem.class, BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("expanded_commands", "wand")));
		assertInstanceOf(SelectorItem.class, BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("expanded_commands", "selector")));
		assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("expanded_commands", "expanded_commands")));
		assertNotNull(BuiltInRegistries.PARTICLE_TYPE.get(ResourceLocation.fromNamespaceAndPath("expanded_commands", "action")));
	}

	@Test
	void tabsListWandAndSelector() {
		CreativeModeTab tab = SoldaRoModTabs.EXPANDED_COMMANDS.get();
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		assertEquals(List.of(SoldaRoModItems.WAND.get(), SoldaRoModItems.SELECTOR.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
		assertEquals(SoldaRoModItems.WAND.get(), tab.getIconItem().getItem());
		assertEquals("item_group.expanded_commands.expanded_commands", tab.getDisplayName().getString());
		for (boolean permitted : new boolean[] {true, false}) {
			List<ItemStack> opBlocks = new ArrayList<>();
			Game.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, new CreativeModeTab.ItemDisplayParameters(permitted), opBlocks));
			assertEquals(permitted ? 2 : 0, opBlocks.size());
		}
	}

	@Test
	void wandNamesTheBlockAndItsOptions() {
		String leaves = play("/setblock 1 64 1 minecraft:oak_leaves", "use wand 1 64 1");
		assertTrue(leaves.contains("[chat] you have selected a block at 1.0 64.0 1.0 called Block{minecraft:oak_leaves}[persistent=false,waterlogged=false]\n[chat] choices:\n[chat] //block persistent\n"));
		String stone = play("/setblock 1 64 1 stone", "use wand 1 64 1");
		assertTrue(stone.contains("called Block{minecraft:stone}\n"));
		assertFalse(stone.contains("persistent"));
	}

	@Test
	void blockCommandSetsAPropertyOfTheWandBlock() {
		play("/setblock 1 64 1 minecraft:oak_leaves", "use wand 1 64 1", "//block persistent true", "//block snowy true");
		assertEquals("Block{minecraft:oak_leaves}[persistent=true,waterlogged=false]", game.server.overworld().getBlockState(new BlockPos(1, 64, 1)).toString());
	}

	@Test
	void selectorStoresPositionTwoThenOneInTurn() {
		String clicks = play("use selector 0 63 0", "use selector 2 64 2", "use selector 5 5 5");
		assertTrue(clicks.matches("(?s).*position two at x0.0y63.0z0.0.*position one at x2.0y64.0z2.0.*position two at x5.0y5.0z5.0.*"));
		assertEquals(List.of(2.0, 64.0, 2.0), List.of(variables().blockselector_x, variables().blockselector_y, variables().blockselector_z));
	}

	@Test
	void fillTurnsTheSelectionToTheBlock() {
		String fill = play("use selector 0 63 0", "use selector 2 64 2", "/selectoroptions fill minecraft:stone");
		for (int x = -1; x <= 3; x++)
			for (int y = 62; y <= 65; y++)
				for (int z = -1; z <= 3; z++)
					assertEquals(x >= 0 && x <= 2 && y >= 63 && y <= 64 && z >= 0 && z <= 2 ? Blocks.STONE : Blocks.AIR, block(x, y, z));
		assertTrue(fill.contains("[particles] 100 expanded_commands:action at 0.0 64.0 0.0"));
	}

	@Test
	void fillFromTheConsoleDoesNothing() {
		play("use selector 0 63 0", "use selector 2 64 2");
		game.server.getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(0, 64, 0), Vec2.ZERO, game.server.overworld(), 4, "Server", Component.literal("Server"), game.server, null),
				"selectoroptions fill stone");
		assertEquals(Blocks.AIR, block(1, 63, 1));
	}

	@Test
	void randomblockScattersTheSecondBlockInTheFilledSelection() {
		String done = play("use selector 0 63 0", "use selector 2 64 2", "/selectoroptions randomblock stone diamond_block 5");
		int diamonds = 0;
		for (int x = 0; x <= 2; x++)
			for (int y = 63; y <= 64; y++)
				for (int z = 0; z <= 2; z++)
					diamonds += block(x, y, z) == Blocks.DIAMOND_BLOCK ? 1 : block(x, y, z) == Blocks.STONE ? 0 : 100;
		assertTrue(diamonds >= 1 && diamonds <= 5, diamonds + " diamond blocks");
		assertEquals(diamonds, done.split("is now Block\\{minecraft:diamond_block}").length - 1);
		assertTrue(done.endsWith("[chat] done!\n"));
	}

	@Test
	void macroSaveKeepsTheLastLine() {
		play("/macro save say hi", "/macro save say hello world");
		assertEquals("say hello world", variables().macrosaved);
	}

	@Test
	void infoPrintsOneLineATick() {
		game.server.getCommands().performPrefixedCommand(game.player.createCommandSourceStack(), "/expanded_commands info");
		List<String> ticks = new ArrayList<>(List.of(console.toString()));
		for (int tick = 0; tick < 3; tick++) {
			console.reset();
			game.server.tickServer();
			ticks.add(console.toString());
		}
		assertEquals(List.of("[chat] expanded commands info\n", "[chat] version 1.0.1\n", "[chat] made for commands!\n", "[chat] NOT SURVIVAL FRIENDLY\n"), ticks);
	}

	@Test
	void worldVariablesOutliveARestart() {
		play("/macro save say hello", "use selector 3 65 4");
		game.server.stopServer();
		game = new Game(world);
		assertEquals(List.of("say hello", 1.0, 3.0, 65.0, 4.0), List.of(variables().macrosaved, variables().position_selector, variables().blockselector_xleft, variables().blockselector_yleft, variables().blockselector_zleft));
	}

	@Test
	@SuppressWarnings("unchecked")
	void actionParticleTakesItsSpriteFromTheSet() {
		RegisterParticleProvidersEvent event = Game.MOD_BUS.post(new RegisterParticleProvidersEvent());
		TextureAtlasSprite sprite = new TextureAtlasSprite();
		List<TextureAtlasSprite> taken = new ArrayList<>();
		SimpleParticleType action = SoldaRoModParticleTypes.ACTION.get();
		assertInstanceOf(ActionParticle.class, ((ParticleEngine.SpriteParticleRegistration<SimpleParticleType>) event.providers.get(action)).create(random -> {
			taken.add(sprite);
			return sprite;
		}).createParticle(action, new ClientLevel(), 0, 0, 0, 0, 0, 0));
		assertEquals(List.of(sprite), taken);
	}
}
