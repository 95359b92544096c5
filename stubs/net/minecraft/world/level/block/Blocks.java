// Stand-in. The blocks the mod names, and stone, with their vanilla boolean properties.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
	/**
	 * Only boolean properties exist here, so facing, type, distance and other such properties are
	 * missing.
	 */
	public static final Block AIR = register("air"),
			STONE = register("stone"),
			GRASS_BLOCK = register("grass_block", "snowy"),
			OAK_LEAVES = leaves("oak_leaves"),
			SPRUCE_LEAVES = leaves("spruce_leaves"),
			BIRCH_LEAVES = leaves("birch_leaves"),
			JUNGLE_LEAVES = leaves("jungle_leaves"),
			ACACIA_LEAVES = leaves("acacia_leaves"),
			CHERRY_LEAVES = leaves("cherry_leaves"),
			DARK_OAK_LEAVES = leaves("dark_oak_leaves"),
			MANGROVE_LEAVES = leaves("mangrove_leaves"),
			AZALEA_LEAVES = leaves("azalea_leaves"),
			FLOWERING_AZALEA_LEAVES = leaves("flowering_azalea_leaves"),
			CHEST = register("chest", "waterlogged"),
			TRAPPED_CHEST = register("trapped_chest", "waterlogged"),
			ENDER_CHEST = register("ender_chest", "waterlogged"),
			TRIPWIRE_HOOK = register("tripwire_hook", "attached", "powered"),
			TNT = register("tnt", "unstable"),
			PISTON = register("piston", "extended"),
			STICKY_PISTON = register("sticky_piston", "extended"),
			SCAFFOLDING = register("scaffolding", "bottom", "waterlogged"),
			SPORE_BLOSSOM = register("spore_blossom"),
			EMERALD_BLOCK = register("emerald_block"),
			DIAMOND_BLOCK = register("diamond_block");
	private static Block leaves(String name) { return register(name, "persistent", "waterlogged"); }
	private static Block register(String name, String... booleanProperties) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(booleanProperties)); }
}
