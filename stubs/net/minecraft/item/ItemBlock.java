// Stand-in for the host (Minecraft 1.12.2): the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	protected final Block block;

	public ItemBlock(Block block) {
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	/** Named by its block. */
	@Override
	public String getUnlocalizedName() {
		return block.func_149739_a();
	}
}
