// Stand-in for the host (Minecraft 1.12.2 with Forge): an item stack lying in the world; a player touching it picks it up.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

public class EntityItem extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;
	private int pickupDelay;

	public EntityItem(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		setPosition(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	public void func_174868_q() {
		this.pickupDelay = 10;
	}

	public void func_174869_p() {
		this.pickupDelay = 0;
	}

	public void setPickupDelay(int ticks) {
		this.pickupDelay = ticks;
	}

	@Override
	protected double getGravity() {
		return 0.04;
	}

	/** The item's own hook first; true from it skips the rest. */
	@Override
	public void func_70071_h_() {
		if (!stack.func_190926_b() && stack.func_77973_b().onEntityItemUpdate(this))
			return;
		super.func_70071_h_();
		if (pickupDelay > 0)
			pickupDelay--;
		if (stack.func_190926_b())
			func_70106_y();
	}

	/** Picked up once the delay has passed, unless EntityItemPickupEvent is cancelled. */
	@Override
	public void func_70100_b_(EntityPlayer player) {
		if (field_70170_p.field_72995_K || pickupDelay > 0 || field_70128_L)
			return;
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player)))
			return;
		player.field_71071_by.func_70441_a(stack);
		if (stack.func_190926_b())
			func_70106_y();
	}
}
