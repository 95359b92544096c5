/*
 * Builds a creative tab holding the wand and the selector, and also adds both items to the vanilla
 * operator-blocks tab. The tab's icon and contents are suppliers, so the items are looked up only
 * when the tab is built, after item registration.
 */
package soldaro.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// tabs
@EventBusSubscriber
public class SoldaRoModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "expanded_commands");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXPANDED_COMMANDS = REGISTRY.register("expanded_commands", () -> CreativeModeTab.builder().title(Component.translatable("item_group.expanded_commands.expanded_commands")).icon(() -> new ItemStack(SoldaRoModItems.WAND.get())).displayItems((parameters, tabData) -> {
		// The order of the accept calls sets the order in which the two items appear in the tab.
		tabData.accept(SoldaRoModItems.WAND.get());
		tabData.accept(SoldaRoModItems.SELECTOR.get());
	}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only the vanilla operator-blocks tab is extended, and only when the event reports that
		// permission-gated items may be shown.
		if (tabData.getTabKey() == CreativeModeTabs.OP_BLOCKS) {
			if (tabData.hasPermissions()) {
				tabData.accept(SoldaRoModItems.WAND.get());
				tabData.accept(SoldaRoModItems.SELECTOR.get());
			}
		}
	}
}
