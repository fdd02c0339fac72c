// Stand-in for the host (Minecraft 1.12.2): a named-value NBT map (type 10). Missing keys read as 0, false or "".
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keeps keys in insertion order; vanilla's map is a HashMap, so its key order is not kept.
	 */
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return 10;
	}

	public Set<String> getKeySet() {
		return tags.keySet();
	}

	public void func_74782_a(String key, NBTBase value) {
		// Stores null as given, where vanilla throws IllegalArgumentException for a null value.
		tags.put(key, value);
	}

	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** True when the key holds that type; 99 matches any number. */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tags.get(key);
		return tag != null && (tag.getId() == type || type == 99 && tag instanceof NBTPrimitive);
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, new NBTPrimitive((byte) 1, value));
	}

	public void setShort(String key, short value) {
		tags.put(key, new NBTPrimitive((byte) 2, value));
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, new NBTPrimitive((byte) 3, value));
	}

	public void setDouble(String key, double value) {
		tags.put(key, new NBTPrimitive((byte) 6, value));
	}

	public double getDouble(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).getDouble() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, new NBTTagString(value));
	}

	public int func_74762_e(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).getInt() : 0;
	}

	public byte func_74771_c(String key) {
		return (byte) func_74762_e(key);
	}

	public boolean func_74767_n(String key) {
		return func_74762_e(key) != 0;
	}

	public String func_74779_i(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).getString() : "";
	}

	public NBTTagCompound getCompoundTag(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/** The list under the key when it holds values of that type (or none yet), else an empty list. */
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag instanceof NBTTagList && (((NBTTagList) tag).getTagType() == type || ((NBTTagList) tag).func_74745_c() == 0))
			return (NBTTagList) tag;
		return new NBTTagList();
	}

	@Override
	public NBTTagCompound copy() {
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet())
			c.tags.put(e.getKey(), e.getValue().copy());
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
