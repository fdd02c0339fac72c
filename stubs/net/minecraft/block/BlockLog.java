// Stand-in for the host (Minecraft 1.12.2): the kind of block a log is.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockLog extends Block {
	public BlockLog() {
		super(Material.WOOD);
	}
}
