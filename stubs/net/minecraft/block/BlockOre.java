// Stand-in for the host (Minecraft 1.12.2): the kind of block an ore is.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockOre extends Block {
	public BlockOre() {
		super(Material.field_151576_e);
	}
}
