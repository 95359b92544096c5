/*
 * Registers the wand and selector items in the expanded_commands namespace; each DeferredItem is
 * built from its constructor reference and resolves only after REGISTRY has been attached to the
 * mod event bus.
 */
package soldaro.init;

import soldaro.item.SelectorItem;
import soldaro.item.WandItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

// items
public class SoldaRoModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("expanded_commands");
	public static final DeferredItem<Item> WAND = REGISTRY.register("wand", WandItem::new);
	public static final DeferredItem<Item> SELECTOR = REGISTRY.register("selector", SelectorItem::new);
}
