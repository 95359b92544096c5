// Stand-in. Each saved data is a file in the world's data folder.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path dataFolder;
	public DimensionDataStorage(Path dataFolder) { this.dataFolder = dataFolder; }
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			Path file = dataFolder.resolve(key + ".dat");
			if (!Files.exists(file))
				return factory.constructor().get();
			// Files hold Java-serialized tags, not the game's NBT format; a read failure throws,
			// where the game logs it and makes new data.
			try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
				return factory.deserializer().apply((CompoundTag) in.readObject(), null);
			} catch (IOException | ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		});
	}
	public void save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(Files.createDirectories(dataFolder).resolve(name + ".dat")))) {
					out.writeObject(data.save(new CompoundTag(), null));
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
				data.setDirty(false);
			}
		});
	}
}
