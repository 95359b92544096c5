// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.Map;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> propertiesByName;
	public StateDefinition(Map<String, Property<?>> propertiesByName) { this.propertiesByName = propertiesByName; }
	public Property<?> getProperty(String name) { return propertiesByName.get(name); }
}
