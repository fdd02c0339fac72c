// Stand-in for the host (Minecraft 1.12.2 with Forge): a player with inventory, capabilities, cooldowns and an open container.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** The container of the screen the player has open, null when none. */
	public Container openContainer;
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		setUniqueId(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		func_70105_a(0.6F, 1.8F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111264_e);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			return field_71071_by.getCurrentItem();
		if (slot == EntityEquipmentSlot.OFFHAND)
			return field_71071_by.offHandInventory.get(0);
		return field_71071_by.field_70460_b.get(slot.getIndex());
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND)
			field_71071_by.offHandInventory.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.getIndex(), stack);
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public boolean func_175149_v() {
		return false;
	}

	public void func_71016_p() {
	}

	/** Whether the player may change the block at pos: only where its game mode lets it edit. */
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
		return field_71075_bZ.field_75099_e;
	}

	/** Closes the open container, which hears of it first. */
	public void func_71053_j() {
		if (openContainer != null)
			openContainer.func_75134_a(this);
		this.openContainer = null;
	}

	public void func_71007_a(IInventory inventory) {
		this.openContainer = new ContainerChest(field_71071_by, inventory, this);
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}

	/** Opens the mod's screen number id, as the mod's GUI handler answers it. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
	}

	/** Drops the stack in front of the player; it cannot be picked up for 40 ticks. */
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3, field_70161_v, stack);
		item.setPickupDelay(40);
		field_70170_p.func_72838_d(item);
		return item;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return !field_71075_bZ.field_75102_a && super.func_70097_a(source, amount);
	}

	/** A player's health stays at zero; it is not taken out of the world. */
	@Override
	protected void onDeath(DamageSource source) {
	}

	@Override
	protected boolean isFlying() {
		return field_71075_bZ.field_75100_b;
	}

	/** PlayerTickEvent START and END around the living update, then the cooldowns count down. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		cooldownTracker.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** After moving: touches entities near it, then each carried item updates. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1.0, 0.5, 1.0)))
			if (!e.field_70128_L)
				e.func_70100_b_(this);
		for (int i = 0; i < field_71071_by.field_70462_a.size(); i++)
			updateItem(field_71071_by.field_70462_a.get(i), i, i == field_71071_by.field_70461_c);
		for (int i = 0; i < 4; i++)
			updateItem(field_71071_by.field_70460_b.get(i), i, false);
		updateItem(field_71071_by.offHandInventory.get(0), 0, false);
	}

	private void updateItem(ItemStack stack, int slot, boolean selected) {
		if (!stack.func_190926_b())
			stack.func_77973_b().func_77663_a(stack, field_70170_p, this, slot, selected);
	}
}
