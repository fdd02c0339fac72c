// Stand-in for the host (Minecraft 1.12.2): an NBT list (type 9) of one kind of value.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();

	@Override
	public byte getId() {
		return 9;
	}

	/** The id of the values it holds, 0 while empty. */
	public int getTagType() {
		return tags.isEmpty() ? 0 : tags.get(0).getId();
	}

	public void func_74742_a(NBTBase tag) {
		if (tags.isEmpty() || tag.getId() == getTagType())
			tags.add(tag);
	}

	public int func_74745_c() {
		return tags.size();
	}

	public NBTTagCompound func_150305_b(int i) {
		NBTBase tag = i >= 0 && i < tags.size() ? tags.get(i) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	@Override
	public NBTBase copy() {
		NBTTagList list = new NBTTagList();
		for (NBTBase tag : tags)
			list.tags.add(tag.copy());
		return list;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
