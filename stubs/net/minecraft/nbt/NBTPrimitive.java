// Stand-in for the host (Minecraft 1.12.2): a numeric NBT value (byte 1, short 2, int 3, double 6).
package net.minecraft.nbt;

public class NBTPrimitive extends NBTBase {
	private final byte id;
	private final double value;

	public NBTPrimitive(byte id, double value) {
		this.id = id;
		this.value = value;
	}

	@Override
	public byte getId() {
		return id;
	}

	public int getInt() {
		// Truncates, so -1.5 gives -1; vanilla's double tag floors it to -2.
		return (int) value;
	}

	public double getDouble() {
		return value;
	}

	@Override
	public NBTBase copy() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTPrimitive && ((NBTPrimitive) o).id == id && ((NBTPrimitive) o).value == value;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(value) * 31 + id;
	}
}
