// Stand-in for the host (Minecraft 1.12.2): one inventory slot shown in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory inventory;
	private final int slotIndex;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.slotIndex = index;
	}

	public ItemStack func_75211_c() {
		return inventory.func_70301_a(slotIndex);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		inventory.func_70299_a(slotIndex, stack);
	}

	/**
	 * Does nothing; vanilla marks the slot's inventory changed here.
	 */
	public void func_75218_e() {
	}

	public boolean isItemValid(ItemStack stack) {
		return true;
	}

	public int getSlotStackLimit() {
		return inventory.getInventoryStackLimit();
	}
}
