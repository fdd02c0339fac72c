// Stand-in for the host (Minecraft 1.12.2): the vanilla items the mod names; Bootstrap registers them.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item AIR = new Item().func_77655_b("air");
	/** Flint and steel: one to a stack, wears out after 64 uses. */
	public static final Item field_151033_d = new Item().setMaxStackSize(1).func_77656_e(64).func_77655_b("flintAndSteel");
}
