/*
 * Sets up the mod's registries and runs delayed server work. The constructor registers this
 * instance on the NeoForge game bus, so tick gets each ServerTickEvent.Post. It also attaches the
 * item, tab and particle registries to the mod bus. queueServerWork feeds the shared queue that
 * tick counts down.
 */
package soldaro;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import soldaro.init.SoldaRoModItems;
import soldaro.init.SoldaRoModParticleTypes;
import soldaro.init.SoldaRoModTabs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod("expanded_commands")
public class SoldaRoMod {
	public static final Logger LOGGER = LoggerFactory.getLogger(SoldaRoMod.class);

	public SoldaRoMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		SoldaRoModItems.REGISTRY.register(modEventBus);
		SoldaRoModTabs.REGISTRY.register(modEventBus);
		SoldaRoModParticleTypes.REGISTRY.register(modEventBus);
	}

	/**
	 * Pairs each task with its ticks left; the concurrent queue allows adds while tick is
	 * iterating over it.
	 */
	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		// Example: tick 3 becomes 2, then 1, then 0, so the action runs in the third server tick;
		// 0 or less runs in the first.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Every waiting task is counted down before any runs, so work that a task queues waits for a later tick.
		List<Runnable> actions = new ArrayList<>();
		for (Iterator<Map.Entry<Runnable, Integer>> iterator = workQueue.iterator(); iterator.hasNext();) {
			Map.Entry<Runnable, Integer> work = iterator.next();
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0) {
				iterator.remove();
				actions.add(work.getKey());
			}
		}
		actions.forEach(Runnable::run);
	}
}
