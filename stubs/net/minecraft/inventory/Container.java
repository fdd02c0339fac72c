// Stand-in for the host (Minecraft 1.12.2): the slots a screen shows, with stack moving between them.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	/** Shift-click: moves the slot's stack elsewhere; returns what was there, or empty when nothing moved. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return ItemStack.field_190927_a;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** The player closed the screen. */
	public void func_75134_a(EntityPlayer player) {
	}

	/** Empties the inventory into the player's, dropping what does not fit. */
	protected void func_193327_a(EntityPlayer player, World world, IInventory inventory) {
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			inventory.func_70299_a(i, ItemStack.field_190927_a);
			player.field_71071_by.func_70441_a(stack);
			player.func_71019_a(stack, false);
		}
	}

	/**
	 * Moves as much of the stack as fits into slots start (inclusive) to end (exclusive), from the end when reverse:
	 * first onto matching stacks, then into the first empty slot. Answers whether anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77976_d() > 1) {
			for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				if (!there.func_190926_b() && there.func_77973_b() == stack.func_77973_b() && there.func_77960_j() == stack.func_77960_j()
						&& Objects.equals(there.func_77978_p(), stack.func_77978_p())) {
					int room = Math.min(slot.getSlotStackLimit(), stack.func_77976_d()) - there.func_190916_E();
					int n2 = Math.min(room, stack.func_190916_E());
					if (n2 > 0) {
						there.func_190917_f(n2);
						stack.func_190918_g(n2);
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
			Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
			if (!slot.func_75216_d() && slot.isItemValid(stack)) {
				int n2 = Math.min(stack.func_190916_E(), Math.min(slot.getSlotStackLimit(), stack.func_77976_d()));
				ItemStack put = stack.func_77946_l();
				put.func_190920_e(n2);
				stack.func_190918_g(n2);
				slot.func_75215_d(put);
				slot.func_75218_e();
				moved = true;
				break;
			}
		}
		return moved;
	}
}
