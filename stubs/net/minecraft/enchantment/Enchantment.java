// Stand-in for the host (Minecraft 1.12.2): an enchantment, known by its numeric id in a stack's "ench" list.
package net.minecraft.enchantment;

public class Enchantment {
	public final int id;

	public Enchantment(int id) {
		this.id = id;
	}
}
