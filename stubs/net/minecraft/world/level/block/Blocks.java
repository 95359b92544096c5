// Host stand-in (see README). The blocks the mod names, and stone, with their vanilla boolean properties.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block GRASS_BLOCK = register("grass_block", "snowy");
	public static final Block OAK_LEAVES = register("oak_leaves", "persistent", "waterlogged");
	public static final Block SPRUCE_LEAVES = register("spruce_leaves", "persistent", "waterlogged");
	public static final Block BIRCH_LEAVES = register("birch_leaves", "persistent", "waterlogged");
	public static final Block JUNGLE_LEAVES = register("jungle_leaves", "persistent", "waterlogged");
	public static final Block ACACIA_LEAVES = register("acacia_leaves", "persistent", "waterlogged");
	public static final Block CHERRY_LEAVES = register("cherry_leaves", "persistent", "waterlogged");
	public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves", "persistent", "waterlogged");
	public static final Block MANGROVE_LEAVES = register("mangrove_leaves", "persistent", "waterlogged");
	public static final Block AZALEA_LEAVES = register("azalea_leaves", "persistent", "waterlogged");
	public static final Block FLOWERING_AZALEA_LEAVES = register("flowering_azalea_leaves", "persistent", "waterlogged");
	public static final Block CHEST = register("chest", "waterlogged");
	public static final Block TRAPPED_CHEST = register("trapped_chest", "waterlogged");
	public static final Block ENDER_CHEST = register("ender_chest", "waterlogged");
	public static final Block TRIPWIRE_HOOK = register("tripwire_hook", "attached", "powered");
	public static final Block TNT = register("tnt", "unstable");
	public static final Block PISTON = register("piston", "extended");
	public static final Block STICKY_PISTON = register("sticky_piston", "extended");
	public static final Block SCAFFOLDING = register("scaffolding", "bottom", "waterlogged");
	public static final Block SPORE_BLOSSOM = register("spore_blossom");
	public static final Block EMERALD_BLOCK = register("emerald_block");
	public static final Block DIAMOND_BLOCK = register("diamond_block");

	private static Block register(String name, String... booleanProperties) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(booleanProperties));
	}
}
