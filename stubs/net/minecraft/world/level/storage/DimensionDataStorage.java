// Host stand-in (see README). Each saved data is a properties file in the world's data folder.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path dataFolder;

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			Path file = dataFolder.resolve(name + ".dat");
			if (!Files.exists(file))
				return factory.constructor().get();
			Properties properties = new Properties();
			try (Reader reader = Files.newBufferedReader(file)) {
				properties.load(reader);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			CompoundTag tag = new CompoundTag();
			properties.stringPropertyNames().forEach(tagName -> tag.putString(tagName, properties.getProperty(tagName)));
			return factory.deserializer().apply(tag, null);
		});
	}

	/** Writes the saved data that changed. */
	public void save() {
		cache.forEach((name, data) -> {
			if (!data.isDirty())
				return;
			CompoundTag tag = data.save(new CompoundTag(), null);
			Properties properties = new Properties();
			tag.getAllKeys().forEach(tagName -> properties.setProperty(tagName, tag.getString(tagName)));
			try {
				Files.createDirectories(dataFolder);
				try (Writer writer = Files.newBufferedWriter(dataFolder.resolve(name + ".dat"))) {
					properties.store(writer, name);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			data.setDirty(false);
		});
	}
}
