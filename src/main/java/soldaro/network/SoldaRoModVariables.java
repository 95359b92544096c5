package soldaro.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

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

		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.wand_x = tag.getDouble("wand_x");
			data.wand_y = tag.getDouble("wand_y");
			data.wand_z = tag.getDouble("wand_z");
			data.position_selector = tag.getDouble("position_selector");
			data.blockselector_x = tag.getDouble("blockselector_x");
			data.blockselector_y = tag.getDouble("blockselector_y");
			data.blockselector_z = tag.getDouble("blockselector_z");
			data.blockselector_xleft = tag.getDouble("blockselector_xleft");
			data.blockselector_yleft = tag.getDouble("blockselector_yleft");
			data.blockselector_zleft = tag.getDouble("blockselector_zleft");
			data.xblockselection = tag.getDouble("xblockselection");
			data.yblockselection = tag.getDouble("yblockselection");
			data.zblockselection = tag.getDouble("zblockselection");
			data.xleftblockselection = tag.getDouble("xleftblockselection");
			data.yleftblockselection = tag.getDouble("yleftblockselection");
			data.zleftblockselection = tag.getDouble("zleftblockselection");
			data.xlocal = tag.getDouble("xlocal");
			data.ylocal = tag.getDouble("ylocal");
			data.zlocal = tag.getDouble("zlocal");
			data.macrosaved = tag.getString("macrosaved");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("wand_x", wand_x);
			nbt.putDouble("wand_y", wand_y);
			nbt.putDouble("wand_z", wand_z);
			nbt.putDouble("position_selector", position_selector);
			nbt.putDouble("blockselector_x", blockselector_x);
			nbt.putDouble("blockselector_y", blockselector_y);
			nbt.putDouble("blockselector_z", blockselector_z);
			nbt.putDouble("blockselector_xleft", blockselector_xleft);
			nbt.putDouble("blockselector_yleft", blockselector_yleft);
			nbt.putDouble("blockselector_zleft", blockselector_zleft);
			nbt.putDouble("xblockselection", xblockselection);
			nbt.putDouble("yblockselection", yblockselection);
			nbt.putDouble("zblockselection", zblockselection);
			nbt.putDouble("xleftblockselection", xleftblockselection);
			nbt.putDouble("yleftblockselection", yleftblockselection);
			nbt.putDouble("zleftblockselection", zleftblockselection);
			nbt.putDouble("xlocal", xlocal);
			nbt.putDouble("ylocal", ylocal);
			nbt.putDouble("zlocal", zlocal);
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
