/*
 * Drives the mod end to end through Game. Each test builds a fresh world in a temporary folder,
 * plays lines as the player would, and checks what the stubs print, the blocks left in the world
 * or the saved world variables. Game's static setup runs once per class loading, so the registries
 * and MOD_BUS are shared by all tests, while the server and player are new each time.
 */
package soldaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import soldaro.client.particle.ActionParticle;
import soldaro.init.SoldaRoModItems;
import soldaro.init.SoldaRoModParticleTypes;
import soldaro.init.SoldaRoModTabs;
import soldaro.network.SoldaRoModVariables.WorldVariables;
import soldaro.procedures.SelectoroptionscommandProcedure;
import start.Game;

import net.minecraft.client.particle.ParticleEngine.SpriteParticleRegistration;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs as a player starts them, through the start; the console is read back. */
class JobsTest {
	@TempDir
	Path world;
	Game game;
	final ByteArrayOutputStream console = new ByteArrayOutputStream();

	@BeforeEach
	void start() {
		game = new Game(world);
		// Standard output is swapped only after the Game is built, so anything printed at startup
		// is not captured.
		System.setOut(new PrintStream(console, true));
	}

	String play(String... lines) {
		// Clearing first makes the result cover only these lines and the 20 ticks that each of
		// them runs.
		console.reset();
		for (String line : lines)
			game.play(line);
		return console.toString();
	}

	/** The blocks from 0 y 0 to 2 64 2. */
	String blocks(int y) {
		StringBuilder blocks = new StringBuilder();
		// The order is x, then height, then z, with a space after each state; blocks(62) gives 3 ×
		// 3 × 3 = 27 entries and blocks(63) gives 18.
		for (int x = 0; x <= 2; x++)
			for (int height = y; height <= 64; height++)
				for (int z = 0; z <= 2; z++)
					blocks.append(game.server.overworld().getBlockState(new BlockPos(x, height, z))).append(' ');
		return blocks.toString();
	}

	WorldVariables variables() {
		return WorldVariables.get(game.server.overworld());
	}

	@Test
	void modRegistersItemsTabAndParticle() {
		for (String name : new String[] {"wand", "selector"})
			assertNotNull(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("expanded_commands", name)));
		assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("expanded_commands:expanded_commands")));
		assertNotNull(BuiltInRegistries.PARTICLE_TYPE.get(ResourceLocation.parse("expanded_commands:action")));
	}

	@Test
	void tabsListWandAndSelector() {
		CreativeModeTab tab = SoldaRoModTabs.EXPANDED_COMMANDS.get();
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		// Compares display items one and two with the icon: wand, selector, then wand again as the
		// icon.
		assertEquals(List.of(SoldaRoModItems.WAND.get(), SoldaRoModItems.SELECTOR.get(), SoldaRoModItems.WAND.get()), List.of(tab.getDisplayItems().get(0).getItem(), tab.getDisplayItems().get(1).getItem(), tab.getIconItem().getItem()));
		assertEquals("item_group.expanded_commands.expanded_commands", tab.getDisplayName().getString());
		for (boolean permitted : new boolean[] {true, false}) {
			List<ItemStack> opBlocks = new ArrayList<>();
			// The operator-blocks tab should gain both items only when the display parameters
			// grant permission, and none otherwise.
			Game.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OP_BLOCKS, new CreativeModeTab.ItemDisplayParameters(permitted), opBlocks));
			assertEquals(permitted ? 2 : 0, opBlocks.size());
		}
	}

	@Test
	void wandNamesTheBlockAndItsOptions() {
		assertTrue(play("/setblock 2 64 2 oak_leaves", "use wand 2 64 2").contains("at 2.0 64.0 2.0 called Block{minecraft:oak_leaves}[persistent=false,waterlogged=false]\n[chat] choices:\n[chat] //block persistent\n"));
		// Stone has no boolean property, so no persistent choice may appear in its report.
		assertTrue(play("/setblock 2 64 2 stone", "use wand 2 64 2").matches("(?s)(?!.*persistent).*called Block\\{minecraft:stone}\n.*"));
	}

	@Test
	void blockCommandSetsABooleanPropertyTheWandBlockHas() {
		play("/setblock 0 64 0 tnt", "use wand 0 64 0", "//block persistent true", "/setblock 0 64 1 oak_leaves", "use wand 0 64 1", "//block persistent true");
		// TNT has no persistent property, so the first //block leaves it as it is, while the
		// leaves picked by the second wand use become persistent=true.
		assertTrue(blocks(64).startsWith("Block{minecraft:tnt}[unstable=false] Block{minecraft:oak_leaves}[persistent=true,waterlogged=false] "));
	}

	@Test
	void selectorSetsPositionTwoThenOneInTurn() {
		assertTrue(play("use selector 0 63 0", "use selector 2 64 2", "use selector 5 5 5").matches("(?s).*position two at x0.0y63.0z0.0.*position one at x2.0y64.0z2.0.*position two at x5.0y5.0z5.0.*"));
	}

	@Test
	void fillTurnsTheSelectionToTheBlockForAPlayerOnly() {
		play("use selector 0 63 0", "use selector 2 64 2");
		// With a null entity the procedure must change nothing: all 27 blocks from y 62 up stay
		// air.
		SelectoroptionscommandProcedure.execute(game.server.overworld(), 0, 0, 0, null, null);
		assertEquals("Block{minecraft:air} ".repeat(27), blocks(62));
		assertTrue(play("/selectoroptions fill stone").contains("[particles] 100 expanded_commands:action at 0.0 64.0 0.0"));
		// Worked: each x gives 9 entries, three air at y 62 and six stone at y 63 and 64, so only
		// the selected slab from 63 to 64 is filled.
		assertEquals(("Block{minecraft:air} ".repeat(3) + "Block{minecraft:stone} ".repeat(6)).repeat(3), blocks(62));
	}

	@Test
	void randomblockScattersTheSecondBlockInTheFilledSelection() {
		String done = play("use selector 0 63 0", "use selector 2 64 2", "/selectoroptions randomblock stone diamond_block 5");
		// All 18 blocks at y 63 and 64 must be stone or diamond, with at least one diamond.
		// Splitting on the "now diamond" message gives at most 6 parts, so there are at most 5
		// such messages for an amount of 5.
		assertTrue(blocks(63).matches("(?=.*diamond)(Block\\{minecraft:(stone|diamond_block)} ){18}") && done.split("now Block\\{minecraft:diamond").length <= 6 && done.endsWith("done!\n"), done);
	}

	@Test
	void macroSaveKeepsTheLastLine() {
		play("/macro save say hi", "/macro save say hello world");
		assertEquals("say hello world", variables().macrosaved);
	}

	@Test
	void infoPrintsOneLineATick() {
		// Runs the command without play, so no ticks pass; the loop then expects the first line at
		// once and each later line after one more tickServer.
		game.server.getCommands().performPrefixedCommand(game.player.createCommandSourceStack(), "/expanded_commands info");
		for (String line : new String[] {"expanded commands info", "version 1.0.1", "made for commands!", "NOT SURVIVAL FRIENDLY"}) {
			assertEquals("[chat] " + line + "\n", console.toString());
			console.reset();
			game.server.tickServer();
		}
	}

	@Test
	void worldVariablesOutliveARestart() {
		play("/macro save say hello", "use selector 3 65 4");
		game.server.stopServer();
		// A new Game on the same folder must read back what the stopped one saved.
		game = new Game(world);
		WorldVariables kept = variables();
		// One selector use leaves position_selector at 1 and the clicked 3 65 4 in the left
		// fields.
		assertEquals(List.of("say hello", 1.0, 3.0, 65.0, 4.0), List.of(kept.macrosaved, kept.position_selector, kept.blockselector_xleft, kept.blockselector_yleft, kept.blockselector_zleft));
	}

	@Test
	@SuppressWarnings("unchecked")
	void actionParticleTakesItsSpriteFromTheSet() {
		List<TextureAtlasSprite> taken = new ArrayList<>();
		SpriteParticleRegistration<Object> registration = (SpriteParticleRegistration<Object>) Game.MOD_BUS.post(new RegisterParticleProvidersEvent()).providers.get(SoldaRoModParticleTypes.ACTION.get());
		// The fake sprite set records each draw; exactly one draw shows that the particle takes
		// its sprite once, when it is built.
		assertInstanceOf(ActionParticle.class, registration.create(random -> {
			taken.add(new TextureAtlasSprite());
			return taken.get(0);
		}).createParticle(null, null, 0, 0, 0, 0, 0, 0));
		assertEquals(1, taken.size());
	}
}
