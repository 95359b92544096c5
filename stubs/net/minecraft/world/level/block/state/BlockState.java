// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.*;
import java.util.stream.Collectors;

/** values: each property's name, in order, with its value. */
public record BlockState(Block getBlock, Map<String, Comparable<?>> values) {
	/**
	 * Any value is accepted here; the game throws for one the property does not allow.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property.getName()))
			throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + getBlock);
		Map<String, Comparable<?>> changed = new TreeMap<>(values);
		changed.put(property.getName(), value);
		return new BlockState(getBlock, changed);
	}
	@Override
	public String toString() { return getBlock + (values.isEmpty() ? "" : values.entrySet().stream().map(value -> value.getKey() + "=" + value.getValue()).collect(Collectors.joining(",", "[", "]"))); }
}
