// Stand-in for the host (Minecraft 1.12.2 with Forge): a living entity with health, attributes, potion effects, hands and armour.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
	private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
	private final Map<String, IAttributeInstance> attributes = new HashMap<>();
	private final NonNullList<ItemStack> equipment = NonNullList.withSize(6, ItemStack.field_190927_a);
	private float health;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemUseCount;
	private int arrowCount;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		this.health = getMaxHealth();
	}

	protected void func_110147_ax() {
		registerAttribute(SharedMonsterAttributes.field_111267_a);
		registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	protected void registerAttribute(IAttribute attribute) {
		attributes.put(attribute.func_111108_a(), new ModifiableAttributeInstance(attribute));
	}

	/** Null for an attribute this entity does not have. */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute.func_111108_a());
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	public float getMaxHealth() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).getAttributeValue();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	/** The hit lands on a live entity; LivingHurtEvent, when cancelled, keeps the damage off, else the health drops, and at zero the entity dies. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || health <= 0)
			return false;
		LivingHurtEvent event = new LivingHurtEvent(this, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return true;
		setHealth(health - event.getAmount());
		if (health <= 0)
			onDeath(source);
		return true;
	}

	protected void onDeath(DamageSource source) {
		func_70106_y();
	}

	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = activePotions.get(effect.getPotion());
		if (old == null || effect.func_76458_c() > old.func_76458_c()
				|| effect.func_76458_c() == old.func_76458_c() && effect.getDuration() > old.getDuration())
			activePotions.put(effect.getPotion(), effect);
	}

	public void func_184589_d(Potion potion) {
		activePotions.remove(potion);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return activePotions.get(potion);
	}

	public boolean func_70644_a(Potion potion) {
		return activePotions.containsKey(potion);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return activePotions.values();
	}

	/** Each effect performs when ready and counts down; spent ones are removed. */
	protected void updatePotionEffects() {
		for (PotionEffect effect : new ArrayList<>(activePotions.values()))
			if (activePotions.get(effect.getPotion()) == effect && !effect.onUpdate(this))
				activePotions.remove(effect.getPotion());
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment.get(slot.ordinal());
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment.set(slot.ordinal(), stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	/** Starts using the stack in that hand for its use duration. */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !isHandActive()) {
			this.activeItemStack = stack;
			this.activeItemUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public boolean isHandActive() {
		return !activeItemStack.func_190926_b();
	}

	public ItemStack getActiveItemStack() {
		return activeItemStack;
	}

	/** Releasing the use: the item hears how many ticks were left. */
	public void stopActiveHand() {
		if (isHandActive()) {
			ItemStack stack = activeItemStack;
			this.activeItemStack = ItemStack.field_190927_a;
			stack.func_77973_b().func_77615_a(stack, field_70170_p, this, activeItemUseCount);
		}
	}

	/** The held item hears the swing first and may stop it. */
	public void func_184609_a(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b())
			stack.func_77973_b().onEntitySwing(this, stack);
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	/** LivingUpdateEvent first (cancelling it skips the tick), then effects, then the living update. */
	@Override
	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		field_70173_aa++;
		updatePotionEffects();
		func_70636_d();
	}

	public void func_70636_d() {
		if (isHandActive() && activeItemUseCount > 0)
			activeItemUseCount--;
		moveOrRide();
	}
}
