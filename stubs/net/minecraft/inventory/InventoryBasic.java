// Stand-in for the host (Minecraft 1.12.2): a plain inventory of a fixed size.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
	private final NonNullList<ItemStack> stacks;

	public InventoryBasic(String title, boolean customName, int size) {
		this.stacks = NonNullList.withSize(size, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return stacks.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// Unlike vanilla, this does not trim the count to the stack limit.
		stacks.set(index, stack);
	}
}
