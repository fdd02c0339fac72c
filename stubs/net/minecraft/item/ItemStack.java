// Stand-in for the host (Minecraft 1.12.2): a stack of an item with count, damage, tag and display name.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.damage = Math.max(0, meta);
	}

	/** Reads what func_77955_b wrote; an unknown id gives an empty stack. */
	public ItemStack(NBTTagCompound nbt) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_150297_b("tag", 10))
			this.tag = nbt.getCompoundTag("tag").copy();
	}

	public boolean func_190926_b() {
		// Unlike vanilla, a damage outside the short-to-65535 range does not make the stack empty.
		return this == field_190927_a || item == null || item == Items.AIR || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.AIR : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int n) {
		this.count += n;
	}

	public void func_190918_g(int n) {
		this.count -= n;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count, damage);
		if (tag != null)
			copy.tag = tag.copy();
		return copy;
	}

	/** Same item, and same damage unless the item wears. */
	public boolean func_77969_a(ItemStack other) {
		// Ignores damage when the item wears, unlike vanilla's isItemEqual, which always compares
		// damage.
		return !other.func_190926_b() && item == other.item && (func_77984_f() || damage == other.damage);
	}

	public int func_77976_d() {
		return func_77973_b().getItemStackLimit();
	}

	public boolean func_77942_o() {
		return !func_190926_b() && tag != null && !tag.getKeySet().isEmpty();
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public int func_77960_j() {
		return damage;
	}

	public void func_77964_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public boolean func_77984_f() {
		// Unlike vanilla, an Unbreakable tag set to true does not stop wear.
		return !func_190926_b() && item.getMaxDamage() > 0;
	}

	/** Wears the stack; it breaks (shrinks by one) once the damage passes the item's maximum. Creative players wear nothing. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (!func_77984_f() || entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
			return;
		if (func_96631_a(amount, null, entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null)) {
			func_190918_g(1);
			this.damage = 0;
		}
	}

	/** Adds the damage and answers whether the stack is now broken. */
	public boolean func_96631_a(int amount, Random random, EntityPlayerMP player) {
		if (!func_77984_f())
			return false;
		// Adds all of the damage; vanilla may skip each point when the stack has Unbreaking, using
		// the random.
		this.damage += amount;
		return damage > item.getMaxDamage();
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		nbt.func_74774_a("Count", (byte) count);
		nbt.setShort("Damage", (short) damage);
		if (tag != null)
			nbt.func_74782_a("tag", tag.copy());
		return nbt;
	}

	/** The name is kept in the tag under display/Name. */
	public ItemStack func_151001_c(String name) {
		if (tag == null)
			tag = new NBTTagCompound();
		if (!tag.func_150297_b("display", 10))
			tag.func_74782_a("display", new NBTTagCompound());
		tag.getCompoundTag("display").func_74778_a("Name", name);
		return this;
	}

	public String getDisplayName() {
		if (tag != null && tag.getCompoundTag("display").func_74764_b("Name"))
			return tag.getCompoundTag("display").func_74779_i("Name");
		// Gives the untranslated key, such as item.flintAndSteel; vanilla shows the translated
		// name.
		return func_77973_b().getUnlocalizedName();
	}
}
