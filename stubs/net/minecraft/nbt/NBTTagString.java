// Stand-in for the host (Minecraft 1.12.2): a text NBT value (type 8).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString(String data) {
		// Takes null, where vanilla throws on a null string.
		this.data = data;
	}

	@Override
	public byte getId() {
		return 8;
	}

	public String getString() {
		return data;
	}

	@Override
	public NBTBase copy() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}
}
