// Stand-in for the host (Minecraft 1.12.2): one NBT value.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract byte getId();

	public abstract NBTBase copy();
}
