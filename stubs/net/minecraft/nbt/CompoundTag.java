// Host stand-in (see README). Values are kept as text.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CompoundTag {
	private final Map<String, String> tags = new TreeMap<>();

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		return tags.getOrDefault(key, "");
	}

	public void putDouble(String key, double value) {
		tags.put(key, Double.toString(value));
	}

	public double getDouble(String key) {
		return tags.containsKey(key) ? Double.parseDouble(tags.get(key)) : 0;
	}
}
