// Stand-in for the host (Minecraft 1.12.2): the data manager value kinds the mod uses.
package net.minecraft.network.datasync;

public class DataSerializers {
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() {
	};
}
