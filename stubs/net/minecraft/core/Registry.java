// Stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

import java.util.*;

public class Registry<T> {
	private final Map<ResourceLocation, T> byLocation = new HashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	public T get(ResourceLocation name) { return byLocation.get(name); }
	public ResourceLocation getKey(T value) { return byValue.get(value); }
	/**
	 * A repeated name silently overwrites here; the game's registries throw on it.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
		registry.byLocation.put(name, value);
		registry.byValue.put(value, name);
		return value;
	}
}
