// Stand-in for the host (Minecraft 1.12.2): a key into an entity's data manager.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	private final int id;

	public DataParameter(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
