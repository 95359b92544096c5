/*
 * Keeps the mod's per-world state as SavedData: doubles for wand and selector coordinates, plus
 * one macro string. On a server level, get returns the instance held in the level's data storage
 * under DATA_NAME, loading it or creating one with all zeros. Any other world gets one static
 * instance that is never saved. A caller that changes a field must call markSyncDirty, or the next
 * save skips it.
 */
package soldaro.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

import java.lang.reflect.Field;

public class SoldaRoModVariables {
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "expanded_commands_worldvars";
		public double wand_x = 0;
		public double wand_y = 0;
		public double wand_z = 0;
		public double position_selector = 0;
		public double blockselector_x = 0;
		public double blockselector_y = 0;
		public double blockselector_z = 0;
		public double blockselector_xleft = 0;
		public double blockselector_yleft = 0;
		public double blockselector_zleft = 0;
		public double xblockselection = 0;
		public double yblockselection = 0;
		public double zblockselection = 0;
		public double xleftblockselection = 0;
		public double yleftblockselection = 0;
		public double zleftblockselection = 0;
		public double xlocal = 0;
		public double ylocal = 0;
		public double zlocal = 0;
		public String macrosaved = "";

		/** Reads every public field of the variables under its own name. */
		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			try {
				// getFields lists only public fields, so a double is saved and loaded only if it
				// is public; a key missing from the tag reads as 0.
				for (Field field : WorldVariables.class.getFields())
					if (field.getType() == double.class)
						field.setDouble(data, tag.getDouble(field.getName()));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			// The string is handled outside the loop and reads as empty when its key is absent.
			data.macrosaved = tag.getString("macrosaved");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			try {
				// Keys are field names, so renaming a field loses its stored value on the next
				// load.
				for (Field field : WorldVariables.class.getFields())
					if (field.getType() == double.class)
						nbt.putDouble(field.getName(), field.getDouble(this));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			nbt.putString("macrosaved", macrosaved);
			return nbt;
		}

		/** Marks the data dirty, so that the next world save writes it. */
		public void markSyncDirty() {
			setDirty();
		}

		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			return clientSide;
		}
	}
}
