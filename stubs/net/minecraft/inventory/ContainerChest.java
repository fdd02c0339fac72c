// Stand-in for the host (Minecraft 1.12.2): a chest screen's slots over another inventory, then the player's.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container {
	private final IInventory lowerChestInventory;

	public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
		this.lowerChestInventory = chestInventory;
		for (int i = 0; i < chestInventory.func_70302_i_(); i++)
			func_75146_a(new Slot(chestInventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for (int i = 0; i < 36; i++)
			func_75146_a(new Slot(playerInventory, i, 8 + i % 9 * 18, 140 + i / 9 * 18));
	}

	public IInventory getLowerChestInventory() {
		return lowerChestInventory;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Always true, where vanilla asks the chest inventory whether the player may use it.
		return true;
	}
}
