// Stand-in for the host (Minecraft 1.12.2): a player's 36 main slots (0-8 the hotbar), 4 armour slots and the off hand.
package net.minecraft.entity.player;

import java.util.Objects;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.withSize(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
	public int field_70461_c;

	public ItemStack getCurrentItem() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	private NonNullList<ItemStack> listFor(int index) {
		return index < 36 ? field_70462_a : index < 40 ? field_70460_b : offHandInventory;
	}

	private int offset(int index) {
		return index < 36 ? index : index < 40 ? index - 36 : index - 40;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < 41 ? listFor(index).get(offset(index)) : ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		listFor(index).set(offset(index), stack);
	}

	/** Adds onto matching stacks, then into empty main slots; answers whether anything was taken. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		int before = stack.func_190916_E();
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			ItemStack there = field_70462_a.get(i);
			if (!there.func_190926_b() && there.func_77973_b() == stack.func_77973_b() && there.func_77960_j() == stack.func_77960_j()
					&& Objects.equals(there.func_77978_p(), stack.func_77978_p())) {
				int n = Math.min(stack.func_190916_E(), there.func_77976_d() - there.func_190916_E());
				there.func_190917_f(n);
				stack.func_190918_g(n);
			}
		}
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190916_E() < before;
	}

	/** Removes up to count matching items (meta -1 and a null tag match any); answers how many were removed. */
	public int func_174925_a(Item item, int meta, int count, NBTTagCompound tag) {
		int removed = 0;
		for (int i = 0; i < 41 && (count < 0 || removed < count); i++) {
			ItemStack stack = func_70301_a(i);
			// Tags must match exactly here; the game also accepts a stack whose tag merely
			// contains the given one.
			if (!stack.func_190926_b() && (item == null || stack.func_77973_b() == item) && (meta < 0 || stack.func_77960_j() == meta)
					&& (tag == null || tag.equals(stack.func_77978_p()))) {
				int n = count < 0 ? stack.func_190916_E() : Math.min(count - removed, stack.func_190916_E());
				stack.func_190918_g(n);
				removed += n;
				if (stack.func_190926_b())
					func_70299_a(i, ItemStack.field_190927_a);
			}
		}
		return removed;
	}
}
