// Stand-in. Values are kept as text.
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.*;

public class CompoundTag implements Serializable {
	private final Map<String, String> tags = new TreeMap<>();
	public void putString(String key, String value) { tags.put(key, value); }
	public String getString(String key) { return tags.getOrDefault(key, ""); }
	public void putDouble(String key, double value) { tags.put(key, Double.toString(value)); }
	/**
	 * Text that is not a number throws here; the game gives 0.
	 */
	public double getDouble(String key) { return Double.parseDouble(tags.getOrDefault(key, "0")); }
}
